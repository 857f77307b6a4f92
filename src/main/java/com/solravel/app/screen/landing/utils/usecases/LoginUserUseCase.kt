/*
 * Single entry point for login and registration. Facebook and Google flows are started through
 * their controllers and finish later, when the hosting screen passes the activity result to the
 * matching handle method together with a LoginCallback. Email login instead returns a Single of
 * the current user. The register variants reuse the same launch calls with register set to true.
 */
package com.solravel.app.screen.landing.utils.usecases

import android.content.Intent
import com.solravel.app.screen.landing.utils.LoginCallback
import com.solravel.app.screen.landing.utils.controllers.FacebookController
import com.solravel.app.screen.landing.utils.controllers.GoogleController
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.CurrentUser
import com.solravel.app.utils.user.entities.EmailUser
import io.reactivex.Single
import javax.inject.Inject

class LoginUserUseCase @Inject constructor(
    private val userController: UserController,
    private val facebookController: FacebookController,
    private val googleController: GoogleController
) {

    fun loginWithFacebook() {
        facebookController.launchFacebookLogin()
    }

    fun loginWithGoogle() {
        googleController.launchGoogleLogin()
    }

    /**
     * referralCode defaults to an empty string. A caller that omits it must pass
     * isEmailSpamAllowed by name, because it follows a parameter that has a default.
     */
    fun registerWithGoogle(referralCode: String = "", isEmailSpamAllowed: Boolean) {
        googleController.launchGoogleLogin(referralCode, register = true, isEmailSpamAllowed = isEmailSpamAllowed)
    }

    fun registerWithFacebook(referralCode: String = "", isEmailSpamAllowed: Boolean) {
        facebookController.launchFacebookLogin(referralCode, register = true, isEmailSpamAllowed = isEmailSpamAllowed)
    }

    /**
     * Unlike the Facebook handler below, this takes no request code, so deciding that an activity
     * result belongs to Google is left to the caller.
     */
    fun handleGoogleLoginResult(resultCode: Int, data: Intent?, loginCallback: LoginCallback) {
        googleController.handleLoginResult(resultCode, data, loginCallback)
    }

    fun handleFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?, loginCallback: LoginCallback) {
        facebookController.handleLoginResult(requestCode, resultCode, data, loginCallback)
    }

    fun loginWithEmail(emailUser: EmailUser): Single<CurrentUser> {
        return userController.login(emailUser)
    }

}
