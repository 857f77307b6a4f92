/*
 * Shows the user's saved bank account and lets them edit or delete it. The view model supplies the
 * account and a delete-completed event, and this fragment renders the names and IBAN. An edit
 * opens `EditBankAccountFragment` on top. When that editor reports back through the fragment
 * result key, this screen pops the editor and asks the view model to reload. Deletion goes through
 * a confirmation dialog, and once the view model reports it done, the screen closes itself with a
 * back press.
 */
package com.solravel.app.screen.main.profile.user.bank.current

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBankAccountBinding
import com.solravel.app.screen.main.profile.user.bank.edit.EditBankAccountFragment
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.extension.add
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment

class BankAccountFragment : ViewModelFragment() {

    /**
     * Created lazily on first use, so it must not be touched before `viewModelFactory` is
     * available.
     */
    private val viewModel: BankAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BankAccountViewModel::class.java]
    }

    override val layoutRes: Int = R.layout.fragment_bank_account
    override val screenName: String = "profile_settings_bank_screen"
    private val binding: FragmentBankAccountBinding by viewBinding(FragmentBankAccountBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in `onCreate` with a key that must match the one the editor uses to set its
        // result; if they differ, edits never trigger a refresh.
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
        eventsController.logMixpanelEvent(MixpanelEvent.BANK_ACCOUNTS_SCREEN_OPEN)
    }

    private fun setUpViews() {
        binding.editBankAccountButton.setOnClickListener {
            // Opens the editor over this screen in the same container, so this screen stays started
            // and its listener registered in onCreate hears the editor's result.
            parentFragmentManager.add(R.id.container, EditBankAccountFragment.newInstance(false), true)
        }

        binding.deleteBankAccountButton.setOnClickListener {
            showDeleteAlert()
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun observeData() {
        observe(viewModel.currentBankAccount(), ::setCurrentBankAccountInfo)
        // A completed delete leaves nothing to show, so the screen navigates back.
        observe(viewModel.onAccountDelete()) {
            requireActivity().onBackPressed()
        }
    }

    private fun setCurrentBankAccountInfo(myBankAccount: MyBankAccount) {
        binding.firstNameTextView.setText(myBankAccount.firstName)
        binding.secondNameTextView.setText(myBankAccount.secondLastName)
        binding.lastNameTextView.setText(myBankAccount.lastName)
        binding.ibanTextView.setText(myBankAccount.iban)
    }

    /**
     * Pops the top back-stack entry, which is the editor added above this screen, then reloads so
     * the updated account is displayed.
     */
    private fun onEditBankAccountResult() {
        parentFragmentManager.popBackStackImmediate()
        viewModel.refresh()
    }

    /**
     * Deletion runs only from the positive button; the negative button has no listener, so it just
     * dismisses the dialog.
     */
    private fun showDeleteAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(getString(R.string.bank_account_delete_alert_title))
            .setMessage(getString(R.string.bank_account_delete_alert_description))
            .setPositiveButton(R.string.bank_account_delete_alert_yes) { _, _ ->
                viewModel.onDeleteBankAccountClicked()
            }
            .setNegativeButton(R.string.bank_account_delete_alert_no, null)
            .show()
    }

    companion object {
        fun newInstance() = BankAccountFragment()
    }
}
