/*
 * Turns settings-screen clicks into one-shot navigation events and, when created, fetches the
 * user's bank account and stores it locally. Each click posts to a SingleLiveData that the
 * fragment observes. For the bank account row, the value posted depends on whether a stored
 * account exists: false to show it, true to open the editor.
 */
package com.solravel.app.screen.main.profile.settings

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import javax.inject.Inject
import timber.log.Timber

class SettingsViewModel @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val editUserUseCase: EditUserUseCase,
        private val bankAccountUseCase: BankAccountUseCase
) : BaseViewModel() {
    private val openPersonalInformation = SingleLiveData<Unit>()
    private val openUserBankAccount = SingleLiveData<Boolean>()
    private val openMailAndPrivacy = SingleLiveData<Unit>()

    fun openPersonalInformation(): SingleLiveData<Unit> = openPersonalInformation

    fun openUserBankAccount(): SingleLiveData<Boolean> = openUserBankAccount

    fun openMailAndPrivacy(): SingleLiveData<Unit> = openMailAndPrivacy

    override fun onCreated() {
        syncBankAccount()
    }

    fun onPersonalInformationClicked() {
        openPersonalInformation.postValue(Unit)
    }

    fun onBankAccountClicked() {
        // A non-null stored account posts false, and a null one posts true. For example, a user
        // with no saved account is sent to the editor.
        if (getUserUseCase.getMyBankAccount() != null) {
            openUserBankAccount.postValue(false)
        } else {
            openUserBankAccount.postValue(true)
        }
    }

    fun onMailAndPrivacyClicked() {
        openMailAndPrivacy.postValue(Unit)
    }

    /**
     * Runs once per view model. A fetched account is saved through editUserUseCase; a failure is
     * only logged and leaves the stored value untouched. The disposable is handed to
     * attachToViewModel.
     */
    private fun syncBankAccount() {
        val disposable = bankAccountUseCase
                .getMyBankAccount()
                .subscribe({ editUserUseCase.saveBankAccount(it) }, { Timber.e(it) })
        attachToViewModel(disposable)
    }
}
