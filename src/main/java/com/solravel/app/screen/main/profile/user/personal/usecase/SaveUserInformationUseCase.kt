/*
 * Sends edited profile fields to the server: the caller builds a UserInformationRequest and gets
 * back the repository's Completable, whose completion or error reports the outcome.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationRequest
import io.reactivex.Completable
import javax.inject.Inject

class SaveUserInformationUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    /**
     * Nothing is validated here; the request is forwarded exactly as given.
     */
    fun saveUserInformation(userInformationRequest: UserInformationRequest): Completable {
        return userInformationApiRepository.saveUserInformation(userInformationRequest)
    }
}
