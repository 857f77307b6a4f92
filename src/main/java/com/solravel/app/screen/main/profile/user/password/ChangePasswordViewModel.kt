/*
 * Checks a password change and sends it to the server. onChangeClicked first runs
 * PasswordValidator on the new and repeated passwords, which reports problems through
 * errorHandler. Only if validation passes is the request sent through ChangePasswordUseCase. The
 * outcomes reach the fragment as three Unit-typed LiveData events.
 */
package com.solravel.app.screen.main.profile.user.password

import androidx.lifecycle.LiveData
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.user.entities.ChangePasswordRequest
import com.solravel.app.utils.validation.PasswordErrorHandler
import com.solravel.app.utils.validation.PasswordValidator
import javax.inject.Inject
import timber.log.Timber

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val passwordValidator: PasswordValidator,
    private val eventsController: EventsController
) : BaseViewModel() {

    private val passwordChanged = SingleLiveData<Unit>()
    private val shortPasswordError = SingleLiveData<Unit>()
    private val passwordMatchError = SingleLiveData<Unit>()

    /**
     * postValue lets the validator report an error from any thread. Each callback only signals
     * which rule failed.
     */
    private val errorHandler = object : PasswordErrorHandler {
        override fun onShortPasswordError() {
            shortPasswordError.postValue(Unit)
        }

        override fun onMatchPasswordError() {
            passwordMatchError.postValue(Unit)
        }
    }

    fun passwordChanged(): LiveData<Unit> {
        return passwordChanged
    }

    fun shortPasswordError(): LiveData<Unit> {
        return shortPasswordError
    }

    fun passwordMatchError(): LiveData<Unit> {
        return passwordMatchError
    }

    /**
     * The existing password is not checked here; it is sent as entered, and a wrong value is left
     * to the server.
     */
    fun onChangeClicked(existingPassword: String, newPassword: String, verifyPassword: String) {
        if (validate(newPassword, verifyPassword)) {
            changePassword(existingPassword, newPassword)
        }
    }

    private fun validate(newPassword: String, verifyPassword: String): Boolean {
        return passwordValidator.validate(newPassword, verifyPassword, errorHandler)
    }

    private fun changePassword(existingPassword: String, newPassword: String) {
        // No schedulers are set, so the request runs on whatever thread the Completable itself
        // uses. On failure the error is only logged with Timber: no LiveData is posted and the
        // screen shows nothing.
        val disposable = changePasswordUseCase.changePassword(
            ChangePasswordRequest(
                existingPassword,
                newPassword
            )
        ).subscribe({
            eventsController.logMixpanelEvent(MixpanelEvent.CHANGE_PASSWORD_CHANGE_SUCCESS)
            passwordChanged.postValue(Unit)
        }, { Timber.e(it) })

        // Passes the subscription to BaseViewModel's attachToViewModel, so its lifetime is managed
        // with the ViewModel.
        attachToViewModel(disposable)
    }
}
