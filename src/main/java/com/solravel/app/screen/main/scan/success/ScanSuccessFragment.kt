/*
 * Shows the screen after a successful scan and sends the user onward from it. The fragment only
 * observes events from ScanSuccessViewModel and passes button clicks to it, so the view model
 * decides what appears and where navigation goes. observeData runs before setUpViews, so observers
 * exist before any click can reach the view model. newInstance stores the saved amount as an
 * argument, and ScanSuccessModule reads that argument back for injection.
 */
package com.solravel.app.screen.main.scan.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentScanSuccessBinding
import com.solravel.app.screen.main.barcode.BarcodeScanFragment
import com.solravel.app.screen.main.barcode.entity.BarcodeProduct
import com.solravel.app.screen.main.personal.PersonalSurveyFragment
import com.solravel.app.utils.extension.replaceWithLastAdded
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class ScanSuccessFragment : ViewModelFragment() {

    /**
     * Lazy, so viewModelFactory is first read when observeData runs, not when the fragment is
     * constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanSuccessViewModel::class.java)
    }

    override val layoutRes: Int = R.layout.fragment_scan_success

    override val screenName: String = "ticket_scanner_finished_screen"

    private val binding: FragmentScanSuccessBinding by viewBinding(FragmentScanSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    private fun observeData() {
        with(viewModel) {
            // Closing and sharing both leave this screen through the activity's back handling.
            observe(closeSuccess()) {
                requireActivity().onBackPressed()
            }
            observe(setSavedAmount()) {
                // Uses the same promo_saved_amount format string as the cashback result rows.
                binding.successAmountTextView.text = getString(R.string.promo_saved_amount, it)
            }
            observe(showInviteButton()) {
                // The invite button is only ever made visible here; nothing in this fragment hides
                // it again.
                binding.inviteButton.visibility = View.VISIBLE
            }
            observe(shareReferralCode(), ::shareReferralCode)
            observe(openBarcodeOffer(), ::openBarcodeOffer)
            observe(openSurveyCampaign(), ::openSurveyCampaign)
        }
    }

    private fun setUpViews() {
        with(binding) {
            doneButton.setOnClickListener {
                viewModel.onDoneClicked()
            }
            inviteButton.setOnClickListener {
                viewModel.onInviteFriendClicked()
            }
        }
    }

    /**
     * The pair's first and second values fill the two placeholders of the share text, in that
     * order.
     */
    private fun shareReferralCode(referralPair: Pair<String, String>) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.invite_friend_share_text,
                    referralPair.first,
                    referralPair.second
                )
            )
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friend_share_subject))
            type = "text/plain"
        }
        // A chooser with no title is started, and this screen is closed right away instead of
        // waiting for a result.
        startActivity(Intent.createChooser(sendIntent, null))
        requireActivity().onBackPressed()
    }

    /**
     * Both navigation helpers call replaceWithLastAdded on fragmentContainer with the same flag;
     * they differ only in which fragment they build.
     */
    private fun openBarcodeOffer(productList: ArrayList<BarcodeProduct>) {
        requireActivity().replaceWithLastAdded(
            R.id.fragmentContainer,
            BarcodeScanFragment.newInstance(productList),
            true
        )
    }

    private fun openSurveyCampaign(campaignId: String) {
        requireActivity().replaceWithLastAdded(
            R.id.fragmentContainer,
            PersonalSurveyFragment.newInstance(campaignId),
            true
        )
    }

    companion object {

        const val SAVE_AMOUNT_KEY = "save_amount_key"

        /**
         * The amount is stored under SAVE_AMOUNT_KEY, which ScanSuccessModule reads back, so both
         * must keep using this constant.
         */
        fun newInstance(savedAmount: Float) = ScanSuccessFragment().apply {
            arguments = Bundle().apply {
                putFloat(SAVE_AMOUNT_KEY, savedAmount)
            }
        }
    }
}
