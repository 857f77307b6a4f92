/*
 * Runs Google sign-in from the sign-in fragment and exchanges the returned ID token for an app
 * session through UserController. launchGoogleLogin records the referral code, register flag and
 * consent flag in fields, then starts the Google sign-in activity with CODE_GOOGLE_SIGN.
 * handleLoginResult is given the matching activity result and reads those fields to choose between
 * registering and logging in. On server success, it logs an analytics event, saves the user and
 * notifies the LoginCallback. Failures before the server call are reported through onError.
 */
package com.solravel.app.screen.landing.utils.controllers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.solravel.app.R
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.utils.LoginCallback
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.CurrentUser
import com.solravel.app.utils.user.entities.SocialRegisterUser
import com.solravel.app.utils.user.entities.SocialUser
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class GoogleController @Inject constructor(
    private val context: Context,
    private val userController: UserController,
    private val signInFragment: SignInFragment,
    private val eventsController: EventsController) {

    companion object {
        /**
         * Request code used when starting the sign-in activity, so the returned result can be told
         * apart from other activity results.
         */
        const val CODE_GOOGLE_SIGN = 76
    }

    private lateinit var disposable: Disposable
    private var referralCode = ""
    private var loginCallback: LoginCallback? = null
    /**
     * Chosen at launch and read when the result comes back, since the sign-in result itself does
     * not say whether to register.
     */
    private var isNewGoogleUser = false
    private var isEmailSpamAllowed = false

    /**
     * Asks for an ID token issued for the configured web client ID, plus the user's email; that ID
     * token is what the server receives.
     */
    private val signInOptions: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context
            .getString(R.string.default_web_client_id)).requestEmail().build()
    }

    /**
     * A new client is built on every access, from the cached options.
     */
    private val googleSignInClient: GoogleSignInClient
        get() = GoogleSignIn.getClient(context, signInOptions)

    fun launchGoogleLogin(referralCode: String = "", register: Boolean = false,
                          isEmailSpamAllowed: Boolean = false) {
        this.referralCode = referralCode
        isNewGoogleUser = register
        this.isEmailSpamAllowed = isEmailSpamAllowed
        val signInIntent = googleSignInClient.signInIntent
        signInFragment.startActivityForResult(signInIntent, CODE_GOOGLE_SIGN)
    }

    /**
     * Only an OK result with non-null data goes on to the server; a cancelled result or missing
     * data is reported as a generic error.
     */
    fun handleLoginResult(resultCode: Int, data: Intent?, loginCallback: LoginCallback) {
        this.loginCallback = loginCallback

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Stamped before the account is read, so it is set even when getResult then throws.
            userController.setTermsAcceptedTime()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed; the catch below turns that
                // into onError, using a fallback text when the exception has no message.
                val account = task.getResult(ApiException::class.java)
                account.idToken.orEmpty().let {
                    if (isNewGoogleUser) registerToServer(it) else loginToServer(it)
                }
            } catch (e: ApiException) {
                Timber.e(e)
                loginCallback.onError(e.message ?: "error")
            }
        } else loginCallback.onError("error")
    }

    private fun loginToServer(idToken: String) {
        val user = SocialUser("Google", idToken)

        disposable = userController.loginWithExternalToken(user)
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_GOOGLE_SUCCESS)
                saveAndFinish(it)
            }, {
                Timber.d(it.localizedMessage)
                disposable.dispose()
            })
    }

    private fun registerToServer(idToken: String) {
        // The consent timestamp reuses the terms time only when isEmailSpamAllowed was true at
        // launch.
        val user = SocialRegisterUser("Google", idToken, userController
            .termsAcceptedTime, referralCode = referralCode,
            marketingConsentAcceptedAt = if (isEmailSpamAllowed) userController.termsAcceptedTime else "")

        disposable = userController.registerWithExternalToken(user)
            .subscribe({
                eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_GOOGLE_SUCCESS)
                saveAndFinish(it)
            }, {
                Timber.d(it.localizedMessage)
                disposable.dispose()
            })
    }

    /**
     * The user is saved before onSuccess runs, so it is already stored when the callback is
     * notified; the subscription is then released.
     */
    private fun saveAndFinish(currentUser: CurrentUser) {
        userController.saveCurrentUser(currentUser)
        loginCallback?.onSuccess()
        disposable.dispose()
    }
}
