/*
 * Form for entering or editing a bank account. Observers are registered before click listeners, so
 * nothing the view model emits after a click goes unhandled. The view model fills the fields,
 * reports per-field errors and loading state, and signals when the account was sent. The fragment
 * then publishes an empty result under REQUEST_KEY for whichever fragment result listener is
 * registered for that key. The new-account flag travels in the arguments and is read back by
 * EditBankAccountModule.
 */
package com.solravel.app.screen.main.profile.user.bank.edit

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.solravel.app.R
import com.solravel.app.databinding.FragmentEditBankAccountBinding
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class EditBankAccountFragment : ViewModelFragment() {

    companion object {
        /**
         * Keeping the flag in the arguments bundle lets it survive fragment recreation;
         * EditBankAccountModule reads it with false as the default.
         */
        fun newInstance(isNewAccount: Boolean) = EditBankAccountFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_NEW_ACCOUNT_KEY, isNewAccount)
            }
        }

        const val IS_NEW_ACCOUNT_KEY = "new_account_key"
        const val REQUEST_KEY = "edit_bank_account_request_key"
    }

    /**
     * ViewModelProvider scoped to this fragment hands back the same instance across configuration
     * changes; lazy delays the lookup until first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(EditBankAccountViewModel::class.java)
    }

    override val layoutRes = R.layout.fragment_edit_bank_account
    override val screenName = "profile_settings_bank_edit_screen"

    private val binding by viewBinding { FragmentEditBankAccountBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setUpViews() {
        binding.addBankAccountButton.setOnClickListener {
            // Old messages are cleared first, so only errors reported for this submission remain
            // shown.
            removeErrors()
            val firstName = binding.firstNameEditText.text.toString()
            val secondName = binding.secondNameEditText.text.toString()
            val lastName = binding.lastNameEditText.text.toString()
            val iban = binding.ibanEditText.text.toString()
            // The second field becomes the second constructor argument, which
            // setCurrentBankAccountInfo reads back as secondLastName.
            viewModel.onAddAccountClicked(MyBankAccount(firstName, secondName, lastName, iban))
        }
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun observeData() {
        observe(viewModel.currentBankAccount(), ::setCurrentBankAccountInfo)
        observe(viewModel.bankAccountSent()) { onBankAccountSent() }
        observe(viewModel.showEmptyFirstNameError()) { showFirstNameError() }
        observe(viewModel.showEmptyLastNameError()) { showLastNameError() }
        observe(viewModel.showInvalidIbanError()) { showInvalidIbanError() }
        observe(viewModel.showLoading()) { showLoading() }
        observe(viewModel.hideLoading()) { hideLoading() }
    }

    private fun setCurrentBankAccountInfo(myBankAccount: MyBankAccount) {
        with(binding) {
            firstNameEditText.setText(myBankAccount.firstName)
            secondNameEditText.setText(myBankAccount.secondLastName)
            lastNameEditText.setText(myBankAccount.lastName)
            ibanEditText.setText(myBankAccount.iban)
        }
    }

    private fun onBankAccountSent() {
        // The bundle is empty: the receiver learns only that the account was sent, not its
        // contents.
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    private fun showFirstNameError() {
        binding.firstNameLayout.error = getString(R.string.edit_bank_account_empty_first_name)
    }

    private fun showLastNameError() {
        binding.lastNameLayout.error = getString(R.string.edit_bank_account_empty_last_name)
    }

    private fun showInvalidIbanError() {
        binding.ibanLayout.error = getString(R.string.edit_bank_account_invalid_iban)
    }

    private fun removeErrors() {
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
        binding.ibanLayout.error = null
    }

    private fun showLoading() {
        // The button is disabled and made invisible, which keeps its space in the layout, so the
        // progress bar replaces it without shifting the form and a second submit cannot start.
        binding.addBankAccountButton.isEnabled = false
        binding.addBankAccountButton.isInvisible = true
        binding.progressBar.setViewVisibility(true)
    }

    private fun hideLoading() {
        // These steps reverse each of the changes made in showLoading.
        binding.addBankAccountButton.isEnabled = true
        binding.addBankAccountButton.setViewVisibility(true)
        binding.progressBar.setViewVisibility(false)
    }
}
