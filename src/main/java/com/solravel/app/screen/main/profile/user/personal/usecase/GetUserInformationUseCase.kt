/*
 * Exposes the remote user profile: getUserInformation returns the repository's Single<User>
 * unchanged, with no threading, caching or error mapping added here.
 */
package com.solravel.app.screen.main.profile.user.personal.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.utils.user.entities.User
import io.reactivex.Single
import javax.inject.Inject

class GetUserInformationUseCase @Inject constructor(
    private val userInformationApiRepository: UserInformationApiRepository
) {
    fun getUserInformation(): Single<User> {
        return userInformationApiRepository.getUserInformation()
    }
}
