/*
 * Shows the registration choices (email, Facebook, Google) and lets the user go ahead only while
 * the terms switch is on. Each button checks that switch and logs a Mixpanel event. It then either
 * replaces the parent's content with the email form or passes the click to SignInViewModel. The
 * view model in turn signals when the referral-code screen should be added. Setup runs in
 * onViewCreated: click listeners first, then the linked terms text, then the observer.
 */
package com.solravel.app.screen.landing.register

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentRegisterBinding
import com.solravel.app.screen.landing.register.referral.RegisterWithReferralFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.add
import com.solravel.app.utils.extension.makeLinks
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class RegisterFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_register

    override val screenName = "registration_screen"

    /**
     * Fetched lazily from a provider owned by this fragment, so this view model instance is scoped
     * to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java) }

    private val binding by viewBinding(FragmentRegisterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupOnClicks()
        setUpTermsAndConditions()
        observeData()
    }

    private fun observeData() {
        // Each emission opens the referral screen, and the emitted value itself is ignored.
        observe(viewModel.showReferralCodeFragment()) { showReferralCodeFragment() }
    }

    private fun setupOnClicks() {
        binding.emailRegisterButton.setOnClickListener {
            // All three register buttons share this gate. With the switch off, nothing is logged,
            // no registration starts and only the message dialog appears.
            if (binding.termsSwitchButton.isChecked) {
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_EMAIL_SELECTED)
                openRegisterEmailFragment()
            } else {
                showAcceptTermsMessage()
            }
        }
        binding.facebookRegisterButton.setOnClickListener {
            if (binding.termsSwitchButton.isChecked) {
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_FACEBOOK_SELECTED)
                viewModel.onFacebookRegisterClick()
            } else {
                showAcceptTermsMessage()
            }
        }
        binding.googleRegisterButton.setOnClickListener {
            if (binding.termsSwitchButton.isChecked) {
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_GOOGLE_SELECTED)
                viewModel.onGoogleRegisterClick()
            } else {
                showAcceptTermsMessage()
            }
        }
        // Observe spam promotions switch button checked status
        binding.emailSpamSwitchButton.setOnCheckedChangeListener { _, checked ->
            viewModel.onEmailSpamChecked(checked)
        }
    }

    private fun setUpTermsAndConditions() {
        val termsAndConditions = getString(R.string.terms_and_condition_title_text)
        val privacyPolicy = getString(R.string.privacy_policy_title_text)
        val and = getString(R.string.and_text)
        // The labels passed to makeLinks below are these same strings, so the sentence must keep
        // both of them in it word for word.
        val text = "$termsAndConditions ${and} $privacyPolicy"
        binding.signAcceptTextView.text = text
        binding.signAcceptTextView.makeLinks(
            Pair(termsAndConditions, View.OnClickListener {
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_TERMS_OPENED)
                // Goes through the hosting activity, so requireActivity throws if the fragment is
                // already detached when the link is tapped.
                requireActivity().openWebViewFragment(TERMS_URL)
            }),
            Pair(privacyPolicy, View.OnClickListener {
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_PRIVACY_POLICY_OPENED)
                requireActivity().openWebViewFragment(PRIVACY_POLICY_URL)
            })
        )
    }

    private fun showAcceptTermsMessage() {
        // The dialog has a message but no buttons, so the user leaves it by tapping outside it or
        // pressing back.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.register_accept_terms_message)
            .show()
    }

    private fun openRegisterEmailFragment() {
        // Because of the safe call, the tap does nothing when this fragment has no parent
        // fragment.
        parentFragment?.replace(RegisterEmailFragment.newInstance(), true)
    }

    private fun showReferralCodeFragment() {
        parentFragment?.add(RegisterWithReferralFragment.newInstance(), true)
    }

    companion object {
        private const val TERMS_URL = "https://www.app-company.example/terminos-y-condiciones/?headless=true"
        private const val PRIVACY_POLICY_URL = "https://www.app-company.example/politica-de-privacidad/?headless=true"

        fun newInstance() = RegisterFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen logs the event
        // again.
        eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_SCREEN_OPENED)
    }
}
