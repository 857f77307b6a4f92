/*
 * Shows the help and support menu with four entries. Three of them open the FAQ, terms and privacy
 * policy pages in a web view, and the fourth replaces the current screen with
 * ContactAndSupportFragment. Each tap goes to HelpAndSupportViewModel, and the matching observer
 * registered in observeData does the navigation, so the observers are set up before the click
 * listeners. An analytics event is logged on every resume.
 */
package com.solravel.app.screen.main.profile.help

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentHelpAndSupportBinding
import com.solravel.app.screen.main.profile.contact.ContactAndSupportFragment
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class HelpAndSupportFragment : ViewModelFragment(){
    companion object {
        fun newInstance(): HelpAndSupportFragment {
            return HelpAndSupportFragment()
        }
    }

    override val layoutRes: Int = R.layout.fragment_help_and_support
    override val screenName = "profile_support_screen"

    /**
     * The view model is scoped to this fragment and created lazily on first access in observeData,
     * so the inherited factory must be usable by onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HelpAndSupportViewModel::class.java) }

    private val binding: FragmentHelpAndSupportBinding by viewBinding(FragmentHelpAndSupportBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.SUPPORT_SCREEN_OPEN)
    }

    private fun observeData() {
        observe(viewModel.openFrequentlyAskedQuestions()) {
            openFrequentlyAskedQuestions()
        }

        observe(viewModel.openTermsAndConditions()) {
            openTermsAndConditions()
        }

        observe(viewModel.openPrivacyPolicy()) {
            openPrivacyPolicy()
        }

        observe(viewModel.openContactSupport()) {
            openContactSupport()
        }
    }

    private fun openFrequentlyAskedQuestions() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the observer fires.
        val activityRef = requireActivity()
        activityRef.openWebViewFragment(
            "https://www.deals-site.example/faq/?headless=true"
        )
    }

    private fun openTermsAndConditions() {
        val activityRef = requireActivity()
        activityRef.openWebViewFragment(
            "https://www.deals-site.example/terminos-y-condiciones/?headless=true"
        )
    }

    private fun openPrivacyPolicy() {
        val activityRef = requireActivity()
        activityRef.openWebViewFragment(
            "https://www.deals-site.example/politica-de-privacidad/?headless=true"
        )
    }

    /**
     * This swaps the content of R.id.container in the parent fragment manager, so the contact
     * screen takes this fragment's place in the same container rather than nesting inside it.
     */
    private fun openContactSupport() {
        parentFragmentManager.replace(
            R.id.container, ContactAndSupportFragment.newInstance(), true
        )
    }

    private fun setUpViews() {
        // Back is passed to the host activity's back handling rather than managed here.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.frequentlyAskedQuestions.setOnClickListener {
            viewModel.onFrequentlyAskedQuestionsClicked()
        }

        binding.termsAndConditions.setOnClickListener {
            viewModel.onTermsAndConditionsClicked()
        }

        binding.privacyPolicy.setOnClickListener {
            viewModel.onPrivacyPolicyClicked()
        }

        binding.contactSupport.setOnClickListener {
            viewModel.onContactSupportClicked()
        }
    }
}
