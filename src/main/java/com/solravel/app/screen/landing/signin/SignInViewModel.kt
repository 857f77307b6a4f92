/*
 * Drives the sign-in and registration screen by routing social login and registration through
 * LoginUserUseCase, email registration through RegisterUserUseCase and email login and password
 * reset through the other use cases, then reporting each outcome to the view as a signal on a
 * SingleLiveData. Social flows take two steps: a click starts the provider, then onActivityResult
 * passes the provider's result with loginCallback, which chooses between finishing login and
 * finishing registration. registerMethod and isEmailSpamAllowed are state kept between calls. A
 * register click records the provider so a later onReferralProvided knows which one to use. The
 * checkbox value is passed into every registration call. Failures are only logged, except in
 * checkReferral, whose failure sends the user back.
 */
package com.solravel.app.screen.landing.signin

import android.content.Intent
import androidx.lifecycle.LiveData
import com.facebook.appevents.AppEventsConstants
import com.solravel.app.BuildConfig
import com.solravel.app.screen.landing.utils.LoginCallback
import com.solravel.app.screen.landing.utils.controllers.GoogleController
import com.solravel.app.screen.landing.utils.network.PublicReferralConfigurationApiRepository
import com.solravel.app.screen.landing.utils.usecases.EditUserUseCase
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.screen.landing.utils.usecases.LoginUserUseCase
import com.solravel.app.screen.landing.utils.usecases.RegisterUserUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.user.entities.EmailUser
import com.solravel.app.utils.user.entities.LoginMethod
import com.solravel.app.utils.validation.PasswordErrorHandler
import com.solravel.app.utils.validation.PasswordValidator
import javax.inject.Inject
import timber.log.Timber

class SignInViewModel @Inject constructor(
    private val loginUserUseCase: LoginUserUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    private val editUserUseCase: EditUserUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val eventsController: EventsController,
    private val passwordValidator: PasswordValidator,
    private val publicReferralConfigurationApiRepository: PublicReferralConfigurationApiRepository,
    private val referralCode: String?
) : BaseViewModel() {

    /**
     * Set only by onEmailSpamChecked and read when each registration call starts.
     */
    private var isEmailSpamAllowed: Boolean = false

    /**
     * Each signal is private and exposed through a getter; most getters return plain LiveData, on
     * which postValue is not public, so only this class can post.
     */
    private val finishLogin = SingleLiveData<Unit>()
    fun finishLogin(): SingleLiveData<Unit> = finishLogin

    private val finishRegistration = SingleLiveData<Unit>()
    fun finishRegistration(): SingleLiveData<Unit> = finishRegistration

    private val sendEmail = SingleLiveData<Unit>()
    fun sendEmail(): LiveData<Unit> = sendEmail

    private val showReferralCodeFragment = SingleLiveData<Unit>()
    fun showReferralCodeFragment(): LiveData<Unit> = showReferralCodeFragment

    private val shortPasswordError = SingleLiveData<Unit>()
    fun shortPasswordError(): LiveData<Unit> = shortPasswordError

    private val passwordMatchError = SingleLiveData<Unit>()
    fun passwordMatchError(): LiveData<Unit> = passwordMatchError

    private val showReferralNotActive = SingleLiveData<Unit>()
    fun showReferralNotActive(): LiveData<Unit> = showReferralNotActive

    private val showPreviousScreen = SingleLiveData<Unit>()
    fun showPreviousScreen(): LiveData<Unit> = showPreviousScreen

    private val openRegistration = SingleLiveData<Unit>()
    fun openRegistration(): LiveData<Unit> = openRegistration

    private val showReferralCode = SingleLiveData<String>()
    fun showReferralCode(): LiveData<String> = showReferralCode

    /**
     * Defaults to GOOGLE; each register click overwrites it before any referral prompt, and
     * onReferralProvided reads it.
     */
    private var registerMethod = LoginMethod.GOOGLE

    /**
     * Starts true so that no "not active" notice appears before checkReferral answers; a failed
     * check leaves it true.
     */
    private var isReferralActive = true

    /**
     * When the screen was opened with a referral code, registration opens once the answer arrives,
     * whether or not referrals are active.
     */
    fun checkReferral() {
        attachToViewModel(publicReferralConfigurationApiRepository.isReferralActive()
            .subscribe({
                isReferralActive = it
                if (referralCode != null) {
                    openRegistration.postValue(Unit)
                }
            }, {
                Timber.e(it)
                showPreviousScreen.postValue(Unit)
            })
        )
    }

    private val loginCallback = object : LoginCallback {
        override fun onSuccess() {
            // A third-party sign-in can create a new account, and the stored authentication type
            // shows whether it did, so a new account gets the registration analytics and
            // finishRegistration instead of finishLogin.
            if (getUserUseCase.getAuthenticationType() == "RegistrationWithThirdPartyProvider") {
                onRegistrationFinished()
            } else {
                finishLogin.postValue(Unit)
            }
        }

        // Only logged; no signal reaches the view.
        override fun onError(error: String) {
            Timber.e(error)
        }
    }

    /**
     * Shared end of social and email registration: it logs to three analytics channels, then
     * signals the view.
     */
    private fun onRegistrationFinished() {
        eventsController.logEvent(EventsController.Event.REGISTERED_ACCOUNT)
        eventsController.logFacebookEvent(eventName = AppEventsConstants.EVENT_NAME_SUBSCRIBE)
        eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_SUCCESS)
        finishRegistration.postValue(Unit)
    }

    /**
     * Handed to passwordValidator; each kind of password failure maps to its own view signal.
     */
    private val passwordErrorHandler = object : PasswordErrorHandler {
        override fun onShortPasswordError() {
            shortPasswordError.postValue(Unit)
        }

        override fun onMatchPasswordError() {
            passwordMatchError.postValue(Unit)
        }
    }

    fun onFacebookLoginClick() {
        loginUserUseCase.loginWithFacebook()
    }

    fun onGoogleLoginClick() {
        loginUserUseCase.loginWithGoogle()
    }

    /**
     * Records the provider first. With SHOW_INVITATION_REFERRAL set, registration waits for
     * onReferralProvided; otherwise it starts at once without a code.
     */
    fun onFacebookRegisterClick() {
        registerMethod = LoginMethod.FACEBOOK
        if (BuildConfig.SHOW_INVITATION_REFERRAL) {
            showReferralCodeFragment.postValue(Unit)
        } else {
            loginUserUseCase.registerWithFacebook(isEmailSpamAllowed = isEmailSpamAllowed)
        }
    }

    fun onGoogleRegisterClick() {
        registerMethod = LoginMethod.GOOGLE
        if (BuildConfig.SHOW_INVITATION_REFERRAL) {
            showReferralCodeFragment.postValue(Unit)
        } else {
            loginUserUseCase.registerWithGoogle(isEmailSpamAllowed = isEmailSpamAllowed)
        }
    }

    /**
     * Continues a registration begun by a register click, using the provider recorded there. For
     * example, tapping Facebook register and then submitting "ABC" calls
     * registerWithFacebook("ABC", isEmailSpamAllowed); any other registerMethod value does
     * nothing.
     */
    fun onReferralProvided(referralCode: String) {
        if (registerMethod == LoginMethod.GOOGLE) {
            loginUserUseCase.registerWithGoogle(referralCode, isEmailSpamAllowed)
        } else if (registerMethod == LoginMethod.FACEBOOK) {
            loginUserUseCase.registerWithFacebook(referralCode, isEmailSpamAllowed)
        }
    }

    /**
     * Both branches pass loginCallback, so social login and social registration both end in
     * loginCallback.onSuccess.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Everything but the Google sign-in request goes to Facebook
        if (requestCode == GoogleController.CODE_GOOGLE_SIGN) {
            loginUserUseCase.handleGoogleLoginResult(resultCode, data, loginCallback)
        } else {
            loginUserUseCase.handleFacebookLoginResult(requestCode, resultCode, data, loginCallback)
        }
    }

    /**
     * No request is made unless validation passes; password failures are reported through
     * passwordErrorHandler.
     */
    fun onRegisterClick(password: String, confirmPassword: String, email: String, referralCode: String) {
        if (validate(password, confirmPassword)) register(password, email, referralCode)
    }

    private fun validate(password: String, confirmPassword: String): Boolean {
        return passwordValidator.validate(password, confirmPassword, passwordErrorHandler)
    }

    /**
     * On success the returned user is saved as current before the registration is finished; errors
     * are only logged.
     */
    private fun register(password: String, email: String, referralCode: String) {
        attachToViewModel(registerUserUseCase.register(password, email, referralCode, isEmailSpamAllowed)
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_EMAIL_SUCCESS)
                editUserUseCase.saveCurrentUser(it)
                onRegistrationFinished()
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Follows the same order as register: it logs the event, saves the returned user, then signals
     * finishLogin.
     */
    fun onLoginClick(pass: String, email: String) {
        attachToViewModel(loginUserUseCase.loginWithEmail(EmailUser(pass, email))
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_EMAIL_SUCCESS)
                editUserUseCase.saveCurrentUser(it)
                finishLogin.postValue(Unit)
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Requests a password reset for the address; sendEmail fires only on success.
     */
    fun onSendEmailClick(email: String) {
        attachToViewModel(editUserUseCase.resetUserWithEmail(email)
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_FORGOT_PASSWORD_SUCCESS)
                sendEmail.postValue(Unit)
            }, {
                Timber.e(it)
            })
        )
    }

    fun onEmailSpamChecked(checked: Boolean) {
        isEmailSpamAllowed = checked
    }

    /**
     * Shows the notice only if the last checkReferral result said referrals are off.
     */
    fun onReferralFocusGained() {
        if (!isReferralActive) {
            showReferralNotActive.postValue(Unit)
        }
    }

    /**
     * Passes the referral code given to the constructor to the view; when that code is null,
     * nothing is posted.
     */
    fun onRegisterWithReferralSetup() {
        if (referralCode != null) {
            showReferralCode.postValue(referralCode)
        }
    }
}
