/*
 * Shows the cashback items found on a scanned receipt in a two-column grid and lets the user
 * adjust promotion counts before sending the receipt. User actions go to ScanResultViewModel: item
 * clicks, count changes, the use-coupons button and back. The fragment renders what the view
 * model's observed streams emit, including items, saved amount, button state, progress and
 * navigation events. A fragment result under "receipt_upload_request_key" returns the failure
 * dialog's retry flag to the view model.
 */
package com.solravel.app.screen.main.scan.result

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.solravel.app.R
import com.solravel.app.databinding.FragmentScanResultBinding
import com.solravel.app.screen.main.scan.failure.ScanFailureDialogFragment
import com.solravel.app.screen.main.scan.result.coupon.CashbackResultAdapter
import com.solravel.app.screen.main.scan.success.ScanSuccessFragment
import com.solravel.app.screen.main.utils.entity.CashbackResultViewItem
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.showDialog
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import java.math.BigDecimal
import javax.inject.Inject

class ScanResultFragment : ViewModelFragment() {
    companion object {
        private const val NUMBER_OF_COLUMNS = 2

        fun newInstance() = ScanResultFragment()
    }

    /**
     * Lazy, so viewModelFactory is first read on first use rather than when the fragment is
     * constructed.
     */
    private val viewModel: ScanResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanResultViewModel::class.java)
    }

    private val binding by viewBinding(FragmentScanResultBinding::bind)

    /**
     * Nullable because onDestroy clears it; while null, setCouponResult drops incoming items.
     */
    private var couponResultAdapter: CashbackResultAdapter? = null

    override val layoutRes = R.layout.fragment_scan_result

    override val screenName = "ticket_scanner_select_promos_screen"

    @Inject
    lateinit var promotionViewHolderDelegate: PromotionViewHolderDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so the listener is tied to the
        // fragment instance, not to one view.
        setFragmentResultListener("receipt_upload_request_key") { _, bundle ->
            onScanFailureResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before observeData runs, or items emitted on observation would be
        // lost.
        setUpAdapter()
        setUpViews()
        observeData()
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener { showCancelAlert() }
        binding.useCouponsButton.setOnClickListener { viewModel.onSendReceiptClicked() }
    }

    private fun observeData() {
        observe(viewModel.couponResults(), ::setCouponResult)
        observe(viewModel.saveAmount(), ::setSaveAmount)
        observe(viewModel.receiptSent(), ::openScanSuccess)
        observe(viewModel.changeUseCouponButtonState(), ::changeUseCouponButtonState)
        observe(viewModel.showProgressBar(), ::showProgressBar)
        observe(viewModel.showCancelAlertDialog()) {
            showCancelAlert()
        }
        observe(viewModel.showReceiptUploadFailed()) {
            openScanFailure()
        }
    }

    private fun setCouponResult(items: List<CashbackResultViewItem>) {
        couponResultAdapter?.setItems(items)
    }

    private fun changeUseCouponButtonState(isEnabled: Boolean) {
        binding.useCouponsButton.isEnabled = isEnabled
    }

    private fun setSaveAmount(saveAmount: BigDecimal) {
        // The BigDecimal is passed as the single argument to the format string.
        binding.saveAmountTextView.text = getString(R.string.scan_result_save_amount_format, saveAmount)
    }

    private fun openScanSuccess(savedAmount: Float) {
        // Swaps this screen in R.id.container of the parent manager for the success screen,
        // passing the saved amount.
        parentFragmentManager.replace(R.id.container, ScanSuccessFragment.newInstance(savedAmount), false)
    }

    private fun openScanFailure() {
        // With no parent fragment, no failure dialog is shown.
        parentFragment?.let {
            it.showDialog(ScanFailureDialogFragment.newInstance())
        }
    }

    private fun setUpAdapter() {
        couponResultAdapter = CashbackResultAdapter(
            { viewModel.onPromotionClicked(it) },
            { viewItem, count ->
                viewModel.onPromotionCountChange(viewItem, count)
            },
            promotionViewHolderDelegate
        )

        binding.scanResultsRecyclerView.adapter = couponResultAdapter
        // NUMBER_OF_COLUMNS sets a grid of 2 items per row.
        binding.scanResultsRecyclerView.layoutManager = GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
    }

    private fun showProgressBar(show: Boolean) {
        // Content and progress are shown alternately: show=true hides the content and shows the
        // progress layout.
        binding.contentLayout.setViewVisibility(!show)
        binding.progressLayout.setViewVisibility(show)
    }

    private fun onScanFailureResult(bundle: Bundle) {
        // If the key is absent, getBoolean yields false, so the view model receives "no retry".
        viewModel.onScanFailureResult(bundle.getBoolean("receipt_upload_retry_key"))
    }

    /**
     * Confirming pops the activity's back stack at once; the negative button has a null listener
     * and only dismisses the dialog.
     */
    private fun showCancelAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(getString(R.string.receipt_upload_alert_title))
            .setMessage(getString(R.string.receipt_upload_alert_message))
            .setPositiveButton(R.string.receipt_upload_alert_positive_button) { _, _ ->
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
            .setNegativeButton(R.string.receipt_upload_alert_negative_button, null)
            .show()
    }

    /**
     * Returns true so that system back always shows the same confirmation as the on-screen back
     * button.
     */
    override fun onBackPressed(): Boolean {
        showCancelAlert()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the adapter reference, which also holds the click lambdas and the injected
        // delegate.
        couponResultAdapter = null
    }
}
