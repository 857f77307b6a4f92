/*
 * Passes the registration details unchanged to UserController and returns its Single of the
 * resulting current user. No validation happens in this class.
 */
package com.solravel.app.screen.landing.utils.usecases

import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.CurrentUser
import io.reactivex.Single
import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(private val userController: UserController) {

    fun register(password: String, email: String, referralCode: String, emailSpamAllowed: Boolean): Single<CurrentUser> {
        return userController.register(password, email, referralCode, emailSpamAllowed)
    }

}
