/*
 * Runs Facebook sign-in from the sign-in fragment and exchanges the resulting access token for an
 * app session through UserController. launchFacebookLogin stores the referral code and clears any
 * old token. It then registers a FacebookCallback on the shared CallbackManager, capturing the
 * register and consent flags, and opens the login. handleLoginResult must later be given the
 * activity result, which is what makes that callback fire. On a successful Facebook login, the
 * terms-accepted time is stamped and the user is either registered or logged in on the server. A
 * server success logs an analytics event, saves the user and reports success through the stored
 * LoginCallback.
 */
package com.solravel.app.screen.landing.utils.controllers

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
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

class FacebookController @Inject constructor(
  private val userController: UserController,
  private val signInFragment: SignInFragment,
  private val eventsController: EventsController
) {
  /**
   * Holds the current server subscription; each server call reassigns it, and its handlers dispose
   * it once done.
   */
  private lateinit var disposable: Disposable
  private var referralCode = ""

  /**
   * Set only in handleLoginResult, so outcomes go to the callback passed with the most recent
   * activity result.
   */
  private var loginCallback: LoginCallback? = null

  private val loginManager: LoginManager by lazy {
    LoginManager.getInstance()
  }
  private val callbackManager: CallbackManager by lazy {
    CallbackManager.Factory.create()
  }

  /**
   * The flags are captured by the anonymous callback, so each launch must register again to pick
   * up new values; handleLoginResult unregisters it afterwards.
   */
  private fun initialize(newUser: Boolean, isEmailSpamAllowed: Boolean) {
    loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
      override fun onSuccess(result: LoginResult) {
        // Stamped before either path, because registerToServer reads it as the terms time and,
        // when allowed, as the consent time.
        userController.setTermsAcceptedTime()
        if (newUser) registerToServer(result, isEmailSpamAllowed) else loginToServer(result)
      }

      override fun onCancel() {
        loginCallback?.onError("")
      }

      override fun onError(error: FacebookException) {
        loginCallback?.onError(error.toString())
      }
    })
  }

  private fun loginToServer(result: LoginResult) {
    val user = SocialUser("Facebook", result.accessToken.token)

    disposable = userController.loginWithExternalToken(user)
      .subscribe(
        {
          eventsController.logMixpanelEvent(MixpanelEvent.LOG_IN_FACEBOOK_SUCCESS)
          saveAndFinish(it)
        },
        {
          Timber.d(it.localizedMessage)
          disposable.dispose()
        })
  }

  private fun registerToServer(result: LoginResult, isEmailSpamAllowed: Boolean) {
    // The consent timestamp reuses the terms time only when isEmailSpamAllowed is true.
    val user = SocialRegisterUser(
      "Facebook", result.accessToken.token, userController.termsAcceptedTime,
      referralCode = referralCode,
      marketingConsentAcceptedAt = if (isEmailSpamAllowed) userController.termsAcceptedTime else "")

    disposable = userController.registerWithExternalToken(user)
      .subscribe(
        {
          eventsController.logMixpanelEvent(MixpanelEvent.REGISTRATION_FACEBOOK_SUCCESS)
          saveAndFinish(it)
        },
        {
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

  fun launchFacebookLogin(referralCode: String = "", register: Boolean = false,
    isEmailSpamAllowed: Boolean = false) {
    this.referralCode = referralCode
    // An existing token is logged out first, so the token sent to the server comes from this login
    // attempt.
    deleteCurrentTokenIfExists()
    initialize(register, isEmailSpamAllowed)

    // The login is started from the fragment, so its activity result has to be forwarded to
    // handleLoginResult.
    loginManager.logInWithReadPermissions(signInFragment, PERMISSIONS)
  }

  private fun deleteCurrentTokenIfExists() {
    if (AccessToken.getCurrentAccessToken() != null) loginManager.logOut()
  }

  fun handleLoginResult(
    requestCode: Int, resultCode: Int, data: Intent?,
    loginCallback: LoginCallback
  ) {
    // Stored before dispatching, because the FacebookCallback reads it during dispatch on cancel
    // or error, and again when the server call completes.
    this.loginCallback = loginCallback
    callbackManager.onActivityResult(requestCode, resultCode, data)
    // Once unregistered, a further result without a new launch reaches no callback.
    loginManager.unregisterCallback(callbackManager)
  }

  companion object {
    private val PERMISSIONS = listOf("email", "public_profile")
  }
}
