/*
 * Shows the email and password form of the landing screen. The login button hides the keyboard and
 * hands both field texts to a SignInViewModel. The reset-password link asks the injected
 * SignInFragment to switch screens.
 */
package com.solravel.app.screen.landing.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentLoginEmailBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class EmailLoginFragment : ViewModelFragment() {

    @Inject
    lateinit var signInFragment: SignInFragment

    override val layoutRes = R.layout.fragment_login_email
    override val screenName = "login_email_screen"

    /**
     * Built lazily with this fragment as owner, so it is first created on the first login click
     * and lives only as long as this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInViewModel::class.java]
    }

    private val binding by viewBinding(FragmentLoginEmailBinding::bind)

    companion object {

        fun newInstance(): EmailLoginFragment {
            return EmailLoginFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupOnClicks()
    }

    private fun setupOnClicks() {
        binding.resetPasswordTextView.setOnClickListener { signInFragment.openResetFragment() }
        binding.loginWithEmailButton.setOnClickListener {
            hideKeyboard()
            // Password goes first and email second, and this order has to match the parameters of
            // onLoginClick.
            viewModel.onLoginClick(
                binding.passwordEditText.text.toString(),
                binding.emailEditText.text.toString()
            )
        }
    }
}
