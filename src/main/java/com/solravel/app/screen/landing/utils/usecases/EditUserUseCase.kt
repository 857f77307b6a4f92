/*
 * Write-side facade over UserController that callers use instead of the controller. Each method
 * forwards exactly one change, such as saving or deleting the current user, the bank account or
 * the profile information, or starting a password reset, and adds no logic of its own.
 */
package com.solravel.app.screen.landing.utils.usecases

import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.CurrentUser
import com.solravel.app.utils.user.entities.User
import io.reactivex.Completable
import javax.inject.Inject

class EditUserUseCase @Inject constructor(
    private val userController: UserController
) {

    fun saveCurrentUser(currentUser: CurrentUser) {
        userController.saveCurrentUser(currentUser)
    }

    fun deleteCurrentUser() {
        userController.deleteCurrentUser()
    }

    /**
     * The controller's Completable is returned as is, so subscribing and handling errors are left
     * to the caller.
     */
    fun resetUserWithEmail(email: String): Completable {
        return userController.reset(email)
    }

    fun saveBankAccount(myBankAccount: MyBankAccount) {
        userController.saveBankAccount(myBankAccount)
    }

    fun deleteBankAccount() {
        userController.deleteBankAccount()
    }

    fun saveUserInformation(user: User) {
        userController.saveUserInformation(user)
    }

}
