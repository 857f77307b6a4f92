/*
 * Asks the server to send an email verification and returns the repository's Completable
 * unchanged; completion or error is the only result the caller receives.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import io.reactivex.Completable
import javax.inject.Inject

class VerifyEmailUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    fun sendVerification(): Completable {
        return userInformationApiRepository.sendVerification()
    }
}
