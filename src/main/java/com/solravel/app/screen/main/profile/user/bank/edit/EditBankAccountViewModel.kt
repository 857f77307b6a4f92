/*
 * Runs the bank account edit screen. On creation it publishes the stored account from
 * getUserUseCase. On submit it strips whitespace from the IBAN, validates the account and sends it
 * through bankAccountUseCase. Validation failures reach the UI as the three error events through
 * accountErrorHandler. A successful send logs analytics, saves the account through editUserUseCase
 * and fires bankAccountSent, while loading events wrap the network call.
 */
package com.solravel.app.screen.main.profile.user.bank.edit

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
import com.solravel.app.utils.validation.BankAccountErrorHandler
import com.solravel.app.utils.validation.BankAccountValidator

import javax.inject.Inject

import timber.log.Timber

/**
 * isNewAccount does not change what is sent or saved; it only picks between the add and edit
 * analytics event names in onResume and after a successful send.
 */
class EditBankAccountViewModel @Inject constructor(
    private val bankAccountUseCase: BankAccountUseCase,
    private val editUserUseCase: EditUserUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val eventsController: EventsController,
    private val bankAccountValidator: BankAccountValidator,
    private val isNewAccount: Boolean
) : BaseViewModel() {

    /**
     * Posted only after the server accepts the account and it has been saved locally.
     */
    private val bankAccountSentEvent = SingleLiveData<Unit>()
    fun bankAccountSent(): SingleLiveData<Unit> = bankAccountSentEvent

    /**
     * Set once in onCreated from the stored account and not refreshed after a successful send.
     */
    private val currentBankAccountData = MutableLiveData<MyBankAccount>()
    fun currentBankAccount(): LiveData<MyBankAccount> = currentBankAccountData

    private val showEmptyFirstNameErrorEvent = SingleLiveData<Unit>()
    fun showEmptyFirstNameError(): LiveData<Unit> = showEmptyFirstNameErrorEvent

    private val showEmptyLastNameErrorEvent = SingleLiveData<Unit>()
    fun showEmptyLastNameError(): LiveData<Unit> = showEmptyLastNameErrorEvent

    private val showInvalidIbanErrorEvent = SingleLiveData<Unit>()
    fun showInvalidIbanError(): LiveData<Unit> = showInvalidIbanErrorEvent

    private val showLoadingEvent = SingleLiveData<Unit>()
    fun showLoading(): LiveData<Unit> = showLoadingEvent

    private val hideLoadingEvent = SingleLiveData<Unit>()
    fun hideLoading(): LiveData<Unit> = hideLoadingEvent

    /**
     * Passed to the validator, which calls the methods for the problems it finds; each one posts
     * its own matching error event.
     */
    private val accountErrorHandler = object : BankAccountErrorHandler {
        override fun onEmptyFirstNameError() {
            showEmptyFirstNameErrorEvent.postValue(Unit)
        }

        override fun onEmptyLastNameError() {
            showEmptyLastNameErrorEvent.postValue(Unit)
        }

        override fun onInvalidIbanError() {
            showInvalidIbanErrorEvent.postValue(Unit)
        }
    }

    /**
     * Reads the account synchronously; if getMyBankAccount returns a blank account, the form
     * starts empty.
     */
    override fun onCreated() {
        currentBankAccountData.postValue(getUserUseCase.getMyBankAccount())
    }

    fun onAddAccountClicked(account: MyBankAccount) {
        // The IBAN is validated and sent without any whitespace
        val myBankAccountCorrected =
            account.copy(iban = account.iban.replace(WHITE_SPACE_REGEX, ""))
        // When validate returns false, no request is made and no loading event is posted; the
        // handler has already reported the errors.
        if (bankAccountValidator.validate(myBankAccountCorrected, accountErrorHandler)) {
            // Loading is shown when the request is subscribed, and doFinally hides it after
            // success, after an error, or on dispose.
            bankAccountUseCase.sendMyBankAccount(myBankAccountCorrected)
                .doOnSubscribe { showLoadingEvent.postValue(Unit) }
                .doFinally { hideLoadingEvent.postValue(Unit) }
                .subscribe({
                    val eventType = if (isNewAccount) {
                        MixpanelEvent.ADD_NEW_BANK_ACCOUNT_SUCCESS
                    } else {
                        MixpanelEvent.EDIT_BANK_ACCOUNT_SUCCESS
                    }
                    // Both analytics calls run only on success, after the server has accepted the
                    // account.
                    eventsController.logMixpanelEvent(eventType)
                    // The Facebook event name is the same for adding and editing an account.
                    eventsController.logFacebookEvent(eventName = "fb_mobile_add_payment_info")
                    // The whitespace-free copy is saved, so the local account matches what the
                    // server received. On failure, only Timber logs the error: nothing is saved
                    // and no error event is posted.
                    editUserUseCase.saveBankAccount(myBankAccountCorrected)
                    bankAccountSentEvent.postValue(Unit)
                }, Timber::e)
                .attachToViewModel()
        }
    }

    /**
     * Logs a screen-open event every time it is called, so returning to the screen logs it again.
     */
    fun onResume() {
        val eventType = if (isNewAccount) {
            MixpanelEvent.ADD_NEW_BANK_ACCOUNT_SCREEN_OPEN
        } else {
            MixpanelEvent.EDIT_BANK_ACCOUNT_SCREEN_OPEN
        }

        eventsController.logMixpanelEvent(eventType)
    }

    companion object {
        /**
         * "\s" matches one whitespace character, and replace removes every match, so "AB12
         * 3456\t78" becomes "AB12345678".
         */
        private val WHITE_SPACE_REGEX = "\\s".toRegex()
    }
}
