/*
 * Offers the landing screen's login choices: email, Facebook or Google. Each button first logs a
 * Mixpanel selection event through eventsController. Email then hands navigation to the injected
 * SignInFragment, and the social options call a SignInViewModel scoped to this fragment. The
 * screen-opened event is logged from onResume.
 */
package com.solravel.app.screen.landing.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentLoginBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class LoginFragment : ViewModelFragment() {

    @Inject
    lateinit var signInFragment: SignInFragment

    override val layoutRes = R.layout.fragment_login
    override val screenName = "login_screen"

    /**
     * Public, unlike the email screen's view model, and created lazily on first access with this
     * fragment as owner, so its state lasts only as long as this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInViewModel::class.java]
    }

    private val binding by viewBinding(FragmentLoginBinding::bind)

    companion object {

        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupOnClicks()
        enableLoginButtons()
    }

    private fun setupOnClicks() {
        binding.loginViaEmailButton.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_EMAIL_SELECTED)
            signInFragment.openEmailLoginFragment()
        }
        binding.facebookRegisterButton.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_FACEBOOK_SELECTED)
            viewModel.onFacebookLoginClick()
        }
        binding.googleRegisterButton.setOnClickListener {
            eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_GOOGLE_SELECTED)
            viewModel.onGoogleLoginClick()
        }
    }

    /**
     * Only isActivated is set, not isEnabled, so the click listeners above fire whether or not
     * this runs.
     */
    private fun enableLoginButtons() {
        binding.loginViaEmailButton.isActivated = true
        binding.facebookRegisterButton.isActivated = true
        binding.googleRegisterButton.isActivated = true
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once per creation, so returning from another screen or app
        // counts again.
        eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_SCREEN_OPENED)

    }
}
