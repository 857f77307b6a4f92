/*
 * Shows a full-screen dialog after a scan failure so the user can cancel or retry. Either button
 * posts a fragment result under REQUEST_KEY whose boolean under RECEIPT_UPLOAD_RETRY_KEY is true
 * for retry and false for cancel, and then the dialog dismisses itself.
 */
package com.solravel.app.screen.main.scan.failure

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.solravel.app.R
import com.solravel.app.databinding.FragmentScanFailureBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.BaseDialogFragment

class ScanFailureDialogFragment : BaseDialogFragment() {

    override val screenName: String? = null

    private val binding: FragmentScanFailureBinding by viewBinding {
        FragmentScanFailureBinding.bind(it)
    }

    override val layoutRes = R.layout.fragment_scan_failure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen dialog theme must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        binding.cancel.setOnClickListener { setResult(false) }
        binding.retry.setOnClickListener { setResult(true) }
    }

    private fun setResult(retry: Boolean) {
        // The result is set before dismiss so that the listener registered for REQUEST_KEY
        // receives the choice.
        setFragmentResult(REQUEST_KEY, bundleOf(RECEIPT_UPLOAD_RETRY_KEY to retry))
        dismiss()
    }

    companion object {

        fun newInstance() = ScanFailureDialogFragment()

        const val REQUEST_KEY = "receipt_upload_request_key"
        const val RECEIPT_UPLOAD_RETRY_KEY = "receipt_upload_retry_key"
    }
}
