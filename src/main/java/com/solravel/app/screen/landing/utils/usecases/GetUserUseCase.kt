/*
 * Read-side facade over UserController that exposes the stored user, the bank account and a set of
 * one-time flags. Each flag has an is- query and a set- method, and both delegate to the
 * controller, so where the flag is stored and how it persists is decided there.
 */
package com.solravel.app.screen.landing.utils.usecases

import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.User
import javax.inject.Inject

class GetUserUseCase @Inject constructor(private val userController: UserController) {

    /**
     * orEmpty turns a null authentication type into an empty string, so this method never returns
     * null.
     */
    fun getAuthenticationType(): String = userController.authenticationType.orEmpty()

    /**
     * Stays nullable, so callers must handle the case where no user information is stored.
     */
    fun getUserInformation(): User? = userController.userInformation

    fun getMyBankAccount(): MyBankAccount? = userController.getBankAccount()

    fun isTutorialSeen(): Boolean = userController.isTutorialSeen()

    fun setTutorialSeen() {
        userController.setTutorialSeen()
    }

    fun isMyListTutorialSeen(): Boolean = userController.isMyListTutorialSeen()

    fun setMyListTutorialSeen() {
        userController.setMyListTutorialSeen()
    }

    fun isPromosListTutorialSeen(): Boolean = userController.isPromosListTutorialSeen()

    fun setPromosListTutorialSeen() {
        userController.setPromosListTutorialSeen()
    }

    fun isUserLoggedIn(): Boolean = userController.isUserLoggedIn()

    fun isUserVerified(): Boolean = userController.isUserVerified()

    fun isFirstReceiptUploaded(): Boolean = userController.isFirstReceiptUploaded()

    fun setFirstReceiptUploaded() {
        userController.setFirstReceiptUploaded()
    }

}
