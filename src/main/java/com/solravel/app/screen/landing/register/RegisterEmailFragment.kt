/*
 * Runs the email registration screen: it reads the email, password, confirmation and optional
 * referral code, hands them to a SignInViewModel, and reacts to what that view model publishes.
 * Success and an inactive referral are passed on to the injected signInFragment. Password problems
 * are shown as errors on the input layouts. onViewCreated attaches the observers in observeData
 * before setupViews calls onRegisterWithReferralSetup.
 */
package com.solravel.app.screen.landing.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.BuildConfig
import com.solravel.app.R
import com.solravel.app.databinding.FragmentRegisterEmailBinding
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.SignInViewModel
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class RegisterEmailFragment : ViewModelFragment() {

    companion object {
        fun newInstance(): RegisterEmailFragment {
            return RegisterEmailFragment()
        }
    }

    @Inject
    lateinit var signInFragment: SignInFragment

    override val layoutRes = R.layout.fragment_register_email

    override val screenName = "registration_email_screen"

    /**
     * The provider is scoped to this fragment, so this is its own SignInViewModel instance,
     * separate from any held by another fragment.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }
    private val binding by viewBinding { FragmentRegisterEmailBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        observeData()
        setupReferrals()
        setupViews()
    }

    private fun setupViews() {
        binding
            .referralCodeEditText
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onReferralFocusGained()
            }
        binding.registerButton.setOnClickListener {
            // Clears the previous attempt's errors first, so a fixed field no longer shows a stale
            // message once the new check passes.
            removeErrors()
            hideKeyboard()
            // The arguments go in the order password, confirmation, email, referral code, which is
            // not the order the fields appear in the binding.
            viewModel.onRegisterClick(
                binding.passwordEditText.text.toString(),
                binding.confirmPasswordEditText.text.toString(),
                binding.emailEditText.text.toString(),
                binding.referralCodeEditText.text.toString()
            )
        }
        viewModel.onRegisterWithReferralSetup()
    }

    private fun observeData() {
        observe(viewModel.finishRegistration()) {
            signInFragment.openRegisterSuccessFragment()
        }
        observe(viewModel.shortPasswordError()) {
            showShortPasswordError()
        }
        observe(viewModel.passwordMatchError()) {
            showPasswordMatchError()
        }
        observe(viewModel.showReferralNotActive()) {
            signInFragment.showReferralNotActiveMessage()
        }
        observe(viewModel.showReferralCode(), ::showReferralCode)
    }

    private fun showShortPasswordError() {
        binding.passwordLayout.error = getString(R.string.error_password_too_short)
    }

    private fun showPasswordMatchError() {
        binding.passwordLayout.error = getString(R.string.change_password_does_not_match)
        // A mismatch marks both fields, while a short password marks only the first.
        binding.confirmPasswordLayout.error = getString(R.string.change_password_does_not_match)
    }

    private fun removeErrors() {
        binding.passwordLayout.error = null
        binding.confirmPasswordLayout.error = null
    }

    private fun setupReferrals() {
        // The referral layout is made visible only when this build flag is set; otherwise it keeps
        // the visibility set in the layout file.
        if (BuildConfig.SHOW_INVITATION_REFERRAL) {
            binding.referralLayout.visibility = View.VISIBLE
        }
    }

    private fun showReferralCode(referralCode: String) {
        // Replaces any code the user has already typed.
        binding.referralCodeEditText.setText(referralCode)
    }

}
