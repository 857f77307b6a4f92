/*
 * Shows the user's current bank account and handles deleting it. On creation and on every refresh,
 * the account is read through GetUserUseCase and posted to currentBankAccount. A delete click
 * calls the remote delete. Only on success does it log an analytics event, remove the account
 * through EditUserUseCase and signal onAccountDelete. The subscription is attached to the view
 * model.
 */
package com.solravel.app.screen.main.profile.user.bank.current

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.screen.main.profile.user.bank.usecase.BankAccountUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData

import javax.inject.Inject
import timber.log.Timber

class BankAccountViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val editUserUseCase: EditUserUseCase,
    private val bankAccountUseCase: BankAccountUseCase,
    private val eventsController: EventsController,
) : BaseViewModel() {

    /**
     * The mutable holders stay private and are exposed through the functions below as read-only
     * LiveData, so only this class can post values.
     */
    private val currentBankAccount = MutableLiveData<MyBankAccount>()
    private val onAccountDelete = SingleLiveData<Unit>()

    fun currentBankAccount(): LiveData<MyBankAccount> = currentBankAccount
    fun onAccountDelete(): LiveData<Unit> = onAccountDelete

    override fun onCreated() {
        currentBankAccount.postValue(getUserUseCase.getMyBankAccount())
    }

    /**
     * In the success branch, the local copy is removed before onAccountDelete fires, so observers
     * reacting to the signal come after the local removal has been requested.
     */
    fun onDeleteBankAccountClicked() {
        bankAccountUseCase.deleteMyBankAccount()
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.BANK_ACCOUNTS_DELETE_BANK_ACCOUNT_SUCCESS)
                editUserUseCase.deleteBankAccount()
                onAccountDelete.postValue(Unit)
            }, {
                // The stored account stays as it is when the remote delete does not succeed.
                Timber.e(it)
            }).attachToViewModel()
    }

    /**
     * Repeats the read done in onCreated so observers get the account as it is stored now;
     * postValue allows calling this from any thread.
     */
    fun refresh() {
        currentBankAccount.postValue(getUserUseCase.getMyBankAccount())
    }
}
