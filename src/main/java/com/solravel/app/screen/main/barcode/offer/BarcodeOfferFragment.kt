/*
 * Presents the barcode offer welcome screen by having BarcodeScanViewModel produce the reward
 * texts, observing them, and rendering each with its amounts highlighted. The fragment registers
 * observers before it calls initBarcodeOfferTexts, so the texts produced by that call reach the
 * title and description. Navigation goes through the parent fragment: help opens the explainer on
 * top, scan swaps this screen for the product list, and skip asks for confirmation before it
 * notifies the view model and goes back.
 */
package com.solravel.app.screen.main.barcode.offer

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBarcodeOfferBinding
import com.solravel.app.screen.main.barcode.BarcodeScanViewModel
import com.solravel.app.screen.main.barcode.information.BarcodeInformationFragment
import com.solravel.app.screen.main.barcode.products.BarcodeProductsFragment
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.setForegroundColorSpan
import com.solravel.app.utils.extension.setStyleSpan
import com.solravel.app.utils.extension.setTextAppearanceSpan
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class BarcodeOfferFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_barcode_offer
    override val screenName: String = "barcode_scanner_welcome_screen"

    private val viewModel: BarcodeScanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BarcodeScanViewModel::class.java]
    }
    private val binding: FragmentBarcodeOfferBinding by viewBinding(FragmentBarcodeOfferBinding::bind)

    companion object {
        fun newInstance(): BarcodeOfferFragment = BarcodeOfferFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before setUpViews calls initBarcodeOfferTexts, so the values
        // that call produces have something listening for them.
        observeData()
        setUpViews()
    }

    //region Observe data
    private fun observeData() {
        observe(viewModel.showBarcodeOfferTitle(), ::showBarcodeOfferTitle)
        observe(viewModel.showBarcodeOfferDescription(), ::showBarcodeOfferDescription)
    }
    //endregion Observe data

    //region Set up views
    private fun setUpViews() {
        viewModel.initBarcodeOfferTexts()

        binding.barcodeQuestions.setOnClickListener {
            showBarcodeInformation()
        }
        binding.scan.setOnClickListener {
            showBarcodeProducts()
        }
        binding.skip.setOnClickListener {
            showExitAlert()
        }
    }

    /**
     * The same reward string is formatted into the title and then searched for, so the span covers
     * exactly that substring. For example, in "Earn $5 today" the amount "$5" gives a start of 5
     * and an end of 7.
     */
    private fun showBarcodeOfferTitle(totalReward: String) {
        val spannableString = createSpannableString(
            text = getString(R.string.barcode_offer_title, totalReward),
            formattedAmounts = arrayOf(totalReward)
        )
        binding.barcodeTitle.text = spannableString
    }

    /**
     * first holds the reward per product and second the total reward; both get highlighted,
     * and also the small bold violet appearance.
     */
    private fun showBarcodeOfferDescription(rewardWithCurrency: Pair<String, String>) {
        // Each part of the pair is located separately in the formatted description, and each gets
        // its own highlight.
        val reward = rewardWithCurrency.first
        val currency = rewardWithCurrency.second
        val spannableString = createSpannableString(
            text = getString(R.string.barcode_offer_description, reward, currency),
            formattedAmounts = arrayOf(reward, currency),
            textAppearance = R.style.TextAppearance_Small_Bold_Violet
        )
        binding.barcodeDescription.text = spannableString
    }

    // Highlights every amount in the text with color, bold style and an optional text appearance
    private fun createSpannableString(
        text: String,
        formattedAmounts: Array<String>,
        @StyleRes textAppearance: Int? = null
    ): SpannableString {
        // indexOf finds only the first occurrence of an amount. If an amount appears twice, only
        // the first is styled, and equal amounts style the same range twice.
        return SpannableString(text).apply {
            formattedAmounts.forEach { formattedAmount ->
                val start = text.indexOf(formattedAmount)
                val end = start + formattedAmount.length
                // The color is resolved with a null theme, so it is the plain resource value and
                // is not themed.
                setForegroundColorSpan(start, end, resources.getColor(R.color.blue_violet, null))
                setStyleSpan(start, end, Typeface.BOLD)
                // A null appearance skips this span, which is the case for the title. Otherwise
                // the style is applied through the fragment's context.
                textAppearance?.let { setTextAppearanceSpan(start, end, requireContext(), it) }
            }
        }
    }
    //endregion Set up views

    //region Navigate
    private fun showBarcodeInformation() {
        // The help screen is added over this one with a back stack entry, so a back press or its
        // close button returns here. It slides up on entry and slides down when popped.
        parentFragment?.addWithAnimations(
            fragment = BarcodeInformationFragment.newInstance(),
            addToBackStack = true,
            enter = R.anim.slide_transparent_up,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.slide_transparent_down
        )
    }

    private fun showBarcodeProducts() {
        // Replacing without a back stack entry means that going back from the product list does
        // not reveal this offer screen again.
        parentFragment?.replace(
            fragment = BarcodeProductsFragment.newInstance(),
            addToBackStack = false
        )
    }

    private fun showExitAlert() {
        // Only the positive button reports the exit and navigates. The negative button has a null
        // listener, so it just dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(getString(R.string.barcode_products_alert_title))
            .setMessage(getString(R.string.barcode_products_alert_description))
            .setPositiveButton(R.string.barcode_products_alert_yes) { _, _ ->
                viewModel.onBarcodeOfferFragmentExit()
                // The view model is told about the exit before the back navigation starts.
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.barcode_products_alert_no, null)
            .show()
    }
    //endregion Navigate
}
