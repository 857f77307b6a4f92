/*
 * Shows the confirmation after a reset email was requested. Its only action, the done button, asks
 * the injected SignInFragment to return to the welcome screen.
 */
package com.solravel.app.screen.landing.reset

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentResetSuccessBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class ResetSuccessFragment : ViewModelFragment() {

    /**
     * Supplied by injection; it must be set before the done button is tapped.
     */
    @Inject
    lateinit var signInFragment: SignInFragment

    override val layoutRes: Int
        get() = R.layout.fragment_reset_success

    override val screenName: String? = "forgot_password_success_screen"

    private val binding by viewBinding(FragmentResetSuccessBinding::bind)

    companion object {
        fun newInstance(): ResetSuccessFragment {
            return ResetSuccessFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOnClicks()
    }

    private fun setupOnClicks() {
        with(binding) {
            // Navigation is left to the host fragment; this screen keeps no state of its own and
            // has no view model.
            doneButton.setOnClickListener { signInFragment.openWelcomeFragment() }
        }
    }
}
