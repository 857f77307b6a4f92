/*
 * Shows the screen where the user enters a promotion code and applies it. The Apply button passes
 * the typed text to PromotionCodeViewModel. When the view model signals a successful claim, the
 * fragment leaves the screen through the activity's back handling. A link inside the explanatory
 * text opens the referral terms in a web view, and each resume logs a screen-open analytics event.
 */
package com.solravel.app.screen.main.profile.promotion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPromotionCodeBinding
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.makeLinks
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class PromotionCodeFragment : ViewModelFragment() {

    /**
     * Created lazily on first use, after viewModelFactory has been injected. The view model is
     * scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PromotionCodeViewModel::class.java) }

    private val binding by viewBinding(FragmentPromotionCodeBinding::bind)

    override val layoutRes: Int = R.layout.fragment_promotion_code
    override val screenName: String = "profile_referral_code_screen"

    companion object {
        fun newInstance() = PromotionCodeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the screen appears.
        eventsController.logMixpanelEvent(MixpanelEvent.PROMO_CODE_SCREEN_OPEN)
    }

    private fun observeData() {
        // Fires only after a successful claim, because failures never post to this LiveData.
        observe(viewModel.referralCodeClaimed()) { requireActivity().onBackPressed() }
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.apply.setOnClickListener {
            // The text is sent exactly as typed, with no trimming or empty check, so an empty
            // field is still submitted.
            viewModel.onApplyClicked(binding.promotionCode.text.toString())
        }
        initLinks()
    }

    private fun initLinks() {
        val linkText = getString(R.string.promotion_code_refferal)
        // The link word is first inserted into the longer sentence, so makeLinks can find that
        // same substring in the final text and make it clickable.
        binding.moreInformation.text = getString(R.string.promotion_code_more, linkText)
        binding.moreInformation.makeLinks(Pair(linkText, View.OnClickListener { openReferralTerms() }))
    }

    private fun openReferralTerms() {
        requireActivity().openWebViewFragment("https://www.app-vendor.example/terminos-de-recomendacion/?headless=true")
    }
}
