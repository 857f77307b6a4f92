/*
 * Screen where the user changes their password: three text fields, a change button and two ways
 * back. Tapping change clears earlier errors and passes the raw field text to
 * ChangePasswordViewModel. The fragment then reacts only to the three events it observes: success,
 * a short new password, or a mismatch. Observers are registered before click listeners in
 * onViewCreated, so results of the first tap have a subscriber.
 */
package com.solravel.app.screen.main.profile.user.password

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.FragmentChangePasswordBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import androidx.lifecycle.ViewModelProvider

class ChangePasswordFragment : ViewModelFragment() {

    override val screenName: String
        get() = "profile_settings_change_password_screen"

    override val layoutRes: Int = R.layout.fragment_change_password

    /**
     * Lazy, so the ViewModel is only built on first use, after viewModelFactory is available to
     * the fragment.
     */
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    private val binding by viewBinding { FragmentChangePasswordBinding.bind(it) }

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        observeData()
        setUpViews()

    }

    override fun onResume() {
        super.onResume()

        // Logged in onResume rather than onViewCreated, so the event fires every time the screen
        // comes back to the foreground.
        eventsController.logMixpanelEvent(MixpanelEvent.CHANGE_PASSWORD_SCREEN_OPENED)
    }

    private fun observeData() {
        observe(viewModel.passwordChanged()) {
            showSuccess()
        }

        // The short and mismatch errors both write to newPasswordLayout, so whichever event
        // arrives last wins on that field.
        observe(viewModel.shortPasswordError()) {
            showShortPasswordError()
        }
        observe(viewModel.passwordMatchError()) {
            showPasswordMatchError()
        }
    }

    private fun setUpViews() {

        with(binding) {
            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            cancel.setOnClickListener {
                requireActivity().onBackPressed()
            }

            change.setOnClickListener {
                // Clears earlier errors first, so an error that no longer applies does not stay on
                // screen after a new attempt.
                removeErrors()
                viewModel.onChangeClicked(
                    existingPassword.text.toString(),
                    newPassword.text.toString(),
                    verifyPassword.text.toString()
                )
            }

        }
    }

    private fun showShortPasswordError() {
        binding.newPasswordLayout.error = getString(R.string.error_password_too_short)
    }

    /**
     * Sets the error on both new-password fields, because the mismatch involves both of them.
     */
    private fun showPasswordMatchError() {
        binding.newPasswordLayout.error = getString(R.string.change_password_does_not_match)
        binding.verifyPasswordLayout.error = getString(R.string.change_password_does_not_match)
    }

    /**
     * The cast assumes the fragment is hosted by MainActivity; any other host throws
     * ClassCastException here. Fields are emptied after the message so the old passwords do not
     * stay on screen.
     */
    private fun showSuccess() {
        (requireActivity() as MainActivity).showInfoMessage(R.string.change_password_changed)
        binding.existingPassword.text?.clear()
        binding.newPassword.text?.clear()
        binding.verifyPassword.text?.clear()
    }

    private fun removeErrors() {
        binding.newPasswordLayout.error = null
        binding.verifyPasswordLayout.error = null
    }
}
