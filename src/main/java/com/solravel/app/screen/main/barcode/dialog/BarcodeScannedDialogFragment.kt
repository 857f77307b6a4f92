/*
 * Shows a full-screen dialog with two reward strings and tells its parent when it closes. Create
 * it through newInstance, which puts both strings into the arguments. onViewCreated reads them
 * back with !!, so a missing argument throws. Every dismissal posts a result under REQUEST_KEY.
 */
package com.solravel.app.screen.main.barcode.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeScannedBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.BaseDialogFragment

class BarcodeScannedDialogFragment : BaseDialogFragment() {

    override val layoutRes = R.layout.fragment_barcode_scanned
    override val screenName: String = "barcode_scanner_thankyou_screen"

    private val binding by viewBinding(FragmentBarcodeScannedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.productReward.text = requireArguments().getString(KEY_PRODUCT_REWARD)!!
        binding.totalReward.text = getString(R.string.barcode_scanned_total_reward, requireArguments().getString(KEY_TOTAL_REWARD)!!)

        binding.close.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The bundle is empty, so listeners on REQUEST_KEY learn only that the dialog closed. The
        // result is posted before the superclass finishes the dismissal.
        setFragmentResult(REQUEST_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    companion object {
        const val REQUEST_KEY = "barcode_scanned_request_key"
        private const val KEY_PRODUCT_REWARD = "product_reward_key"
        private const val KEY_TOTAL_REWARD = "total_reward_key"

        fun newInstance(
            productReward: String,
            totalReward: String,
        ) = BarcodeScannedDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PRODUCT_REWARD, productReward)
                putString(KEY_TOTAL_REWARD, totalReward)
            }
        }
    }
}
