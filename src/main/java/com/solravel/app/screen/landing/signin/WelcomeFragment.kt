/*
 * Landing screen with two entry points, registration and login, which hand off to the injected
 * SignInFragment's openRegistrationFragment and openLoginFragment. It logs a session-screen
 * analytics event each time the fragment resumes.
 */
package com.solravel.app.screen.landing.signin

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentWelcomeBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class WelcomeFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_welcome
    private val binding by viewBinding(FragmentWelcomeBinding::bind)
    /**
     * lateinit and used only inside the click listeners, so it must be injected before the user
     * can tap either button.
     */
    @Inject lateinit var signInFragment: SignInFragment

    override val screenName = "session_screen"

    companion object {
        fun newInstance(): WelcomeFragment = WelcomeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOnClicks()
    }

    private fun setupOnClicks() {
        binding.startButton.setOnClickListener {
            signInFragment.openRegistrationFragment()
        }
        binding.loginTextView.setOnClickListener {
            signInFragment.openLoginFragment()
        }
    }


    /**
     * Runs on every resume, including a return from another screen, not only on the first open.
     */
    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.SESSION_SCREEN_OPENED)
    }

}
