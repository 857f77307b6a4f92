/*
 * Settings screen that forwards each row click to SettingsViewModel and navigates when the view
 * model emits a one-shot event. The view model decides which bank account screen to show, and the
 * fragment swaps fragments in R.id.container through the parent fragment manager. Opening personal
 * information, mailing and privacy, or an existing bank account replaces the container. Opening
 * the bank account editor adds it on top instead, so this screen keeps its listener for the
 * editor's result. When that result arrives, the top back stack entry is popped and the current
 * account view is shown in its place.
 */
package com.solravel.app.screen.main.profile.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentSettingsBinding
import com.solravel.app.screen.main.profile.mailing.MailingAndPrivacyFragment
import com.solravel.app.screen.main.profile.user.bank.current.BankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment
import com.solravel.app.screen.main.profile.user.personal.PersonalInformationFragment
import com.solravel.app.utils.extension.add
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class SettingsFragment : ViewModelFragment() {
    /**
     * Lazy, so viewModelFactory is read only on first access in observeData, not while the
     * fragment is being constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override val layoutRes = R.layout.fragment_settings

    override val screenName = "profile_settings_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any editor opened from this screen
        // can deliver a result under this key.
        setFragmentResultListener("edit_bank_account_request_key") { _, _ ->
            onEditBankAccountResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to this screen is counted, not only its first
        // creation.
        eventsController.logMixpanelEvent(MixpanelEvent.PERSONAL_SETTINGS_SCREEN_OPENED)
    }

    private fun observeData() {
        observe(viewModel.openPersonalInformation()) { openPersonalInformation() }
        // The Boolean is true to open the editor and false to show the saved account.
        observe(viewModel.openUserBankAccount(), ::openBankAccount)
        observe(viewModel.openMailAndPrivacy()) { openMailAndPrivacy() }
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.personalInformation.setOnClickListener { viewModel.onPersonalInformationClicked() }
        binding.bankAccount.setOnClickListener { viewModel.onBankAccountClicked() }
        binding.mailAndPrivacy.setOnClickListener { viewModel.onMailAndPrivacyClicked() }
    }

    private fun openPersonalInformation() {
        parentFragmentManager.replace(R.id.container, PersonalInformationFragment.newInstance(), true)
    }

    private fun openMailAndPrivacy() {
        parentFragmentManager.replace(R.id.container, MailingAndPrivacyFragment.newInstance(), true)
    }

    /**
     * With edit set, the editor is added above this fragment; otherwise the current account view
     * replaces the container's content.
     */
    private fun openBankAccount(edit: Boolean) {
        if (edit) {
            // Added over this screen, so it stays started and hears the editor's result at once. A
            // BankAccountFragment takes the key over and clears it when destroyed, so it is claimed again.
            setFragmentResultListener("edit_bank_account_request_key") { _, _ ->
                onEditBankAccountResult()
            }
            val fragment = EditBankAccountFragment.newInstance(true)
            parentFragmentManager.add(R.id.container, fragment, true)
        } else {
            parentFragmentManager.replace(R.id.container, BankAccountFragment.newInstance(), true)
        }
    }

    /**
     * Called for any result under the edit key; the pop is synchronous, so the replace below
     * starts from the back stack without the editor.
     */
    private fun onEditBankAccountResult() {
        // Remove the previous bank view
        parentFragmentManager.popBackStackImmediate()
        //Add a new view
        parentFragmentManager.replace(R.id.container, BankAccountFragment.newInstance(), true)
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
