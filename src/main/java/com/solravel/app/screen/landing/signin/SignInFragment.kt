/*
 * Hosts the sign-in flow as a stack of child fragments that starts at WelcomeFragment. It listens
 * to SignInViewModel events and turns each one into a screen change through the navigation
 * methods. It also passes activity results on to the view model. Observers are set up in
 * onViewCreated before checkReferral runs. When sign-in is finished, control goes to the host
 * activity, which is cast to MainCallback.
 */
package com.solravel.app.screen.landing.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.screen.landing.login.EmailLoginFragment
import com.solravel.app.screen.landing.login.LoginFragment
import com.solravel.app.screen.landing.register.RegisterFragment
import com.solravel.app.screen.landing.register.RegisterSuccessFragment
import com.solravel.app.screen.landing.reset.ResetFragment
import com.solravel.app.screen.landing.reset.ResetSuccessFragment
import com.solravel.app.utils.extension.clearAllAndReplace
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment

class SignInFragment : ViewModelFragment() {

    companion object {
        const val REFERRAL_CODE_KEY = "referral_code_key"

        /**
         * The code is stored under REFERRAL_CODE_KEY even when it is null, so SignInModule can
         * always read the key back as a nullable referral code.
         */
        fun newInstance(referralCode: String? = null): SignInFragment {
            return SignInFragment().apply {
                arguments = Bundle().apply {
                    putString(REFERRAL_CODE_KEY, referralCode)
                }
            }
        }
    }

    override val layoutRes: Int = R.layout.fragment_sign_in
    override val screenName: String? = null

    /**
     * Built on first access and scoped to this fragment, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the restored child fragments are kept, and the welcome screen is placed
        // only on first creation.
        if (savedInstanceState == null) {
            replace(WelcomeFragment.newInstance(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        viewModel.checkReferral()
    }

    private fun observeData() {
        // When login finishes, control goes to the host activity, and the cast throws
        // ClassCastException if that activity does not implement MainCallback.
        observe(viewModel.finishLogin()) { openMainActivity() }
        observe(viewModel.finishRegistration()) { openRegisterSuccessFragment() }
        observe(viewModel.showPreviousScreen()) { onBackPressed() }
        observe(viewModel.openRegistration()) { openRegistrationFragment() }
    }

    //region navigation
    fun openMainActivity() = (requireActivity() as MainCallback).onSignInFinished()
    /**
     * The welcome screen and both success screens go through clearAllAndReplace with false. The
     * other screens use replace with true.
     */
    fun openWelcomeFragment() = clearAllAndReplace(WelcomeFragment.newInstance(), false)
    fun openLoginFragment() = replace(LoginFragment.newInstance(), true)
    fun openRegistrationFragment() = replace(RegisterFragment.newInstance(), true)
    fun openEmailLoginFragment() = replace(EmailLoginFragment.newInstance(), true)
    fun openResetFragment() = replace(ResetFragment.newInstance(), true)
    fun openRegisterSuccessFragment() = clearAllAndReplace(RegisterSuccessFragment.newInstance(), false)
    fun openResetSuccess() = clearAllAndReplace(ResetSuccessFragment.newInstance(), false)
    //endregion

    fun continueWithRegistering(referralCode: String = "") {
        onBackPressed()
        viewModel.onReferralProvided(referralCode)
    }

    /**
     * Results of activities started for a result from this fragment reach the view model here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns false when the child back stack has nothing to pop.
     */
    override fun onBackPressed(): Boolean {
        return childFragmentManager.popBackStackImmediate()
    }
    /**
     * The dialog has a message but no buttons, and it can be cancelled because AlertDialog is
     * cancelable by default.
     */
    fun showReferralNotActiveMessage() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.register_referral_not_active_message)
            .show()
    }

}
