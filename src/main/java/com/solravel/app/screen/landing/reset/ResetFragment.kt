/*
 * Lets the user request a password reset email. The send button hides the keyboard and passes the
 * typed address to SignInViewModel. When its sendEmail stream emits, the injected SignInFragment
 * opens the success screen.
 */
package com.solravel.app.screen.landing.reset

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentResetPassBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class ResetFragment : ViewModelFragment() {

    @Inject
    lateinit var signInFragment: SignInFragment

    override val screenName: String? = "forgot_password_screen"

    /**
     * Fragment-scoped view model, created on first access.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_reset_pass

    private val binding by viewBinding(FragmentResetPassBinding::bind)

    companion object {
        fun newInstance(): ResetFragment {
            return ResetFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Declares that this fragment contributes to the options menu.
        setHasOptionsMenu(true)

        observeData()
        setupOnClicks()
    }

    private fun setupOnClicks() {
        with(binding) {
            sendButton.setOnClickListener {
                hideKeyboard()
                // Sends the address exactly as typed, with no trimming or checks here.
                viewModel.onSendEmailClick(resetEmailEditView.text.toString())
            }
        }
    }

    private fun observeData() {
        with(viewModel) {
            observe(sendEmail()) {
                signInFragment.openResetSuccess()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so the event repeats each time the screen returns to the foreground,
        // not only on first open.
        eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_FORGOT_PASWORD_OPENED)
    }
}
