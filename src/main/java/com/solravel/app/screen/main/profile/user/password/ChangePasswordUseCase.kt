/*
 * Use case that forwards a password change request to UserInformationApiRepository and returns its
 * Completable unchanged.
 */
package com.solravel.app.screen.main.profile.user.password

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.utils.user.entities.ChangePasswordRequest
import io.reactivex.Completable
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable {
        return userInformationApiRepository.changePassword(changePasswordRequest)
    }
}
