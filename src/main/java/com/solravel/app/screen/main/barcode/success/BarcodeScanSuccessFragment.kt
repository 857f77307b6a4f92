/*
 * Shows the closing thank-you screen after a barcode scan. newInstance puts the product reward and
 * total reward strings into the arguments Bundle, and onViewCreated reads them back into two text
 * views. The close button hands control to MainActivity's openBalance.
 */
package com.solravel.app.screen.main.barcode.success

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeScanSuccessBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class BarcodeScanSuccessFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_barcode_scan_success

    override val screenName = "barcode_scanner_thankyou_final_screen"

    private val binding by viewBinding(FragmentBarcodeScanSuccessBinding::bind)

    private val viewModel: BarcodeScanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BarcodeScanViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required. A fragment not built through newInstance has no Bundle or
        // lacks a key, so requireArguments or the non-null assertion throws.
        binding.productReward.text = requireArguments().getString(KEY_PRODUCT_REWARD)!!
        // The total reward is inserted as the format argument of the barcode_scanned_total_reward
        // string, while the product reward is shown as passed.
        binding.totalReward.text = getString(
            R.string.barcode_scanned_total_reward,
            requireArguments().getString(KEY_TOTAL_REWARD)!!
        )
        // The cast means a tap throws ClassCastException if any activity other than MainActivity
        // hosts this fragment.
        binding.close.setOnClickListener {
            (requireActivity() as MainActivity).openBalance()
        }
    }

    companion object {
        private const val KEY_PRODUCT_REWARD = "product_reward_key"
        private const val KEY_TOTAL_REWARD = "total_reward_key"

        fun newInstance(
            productReward: String,
            totalReward: String
        ): BarcodeScanSuccessFragment {
            return BarcodeScanSuccessFragment().apply {
                // The values travel in the arguments Bundle rather than constructor parameters, so
                // they are still there when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(KEY_PRODUCT_REWARD, productReward)
                    putString(KEY_TOTAL_REWARD, totalReward)
                }
            }
        }
    }
}
