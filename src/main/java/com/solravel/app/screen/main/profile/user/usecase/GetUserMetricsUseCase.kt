/*
 * Fetches the user's metrics from the same repository that the personal-profile use cases share,
 * returning its Single<UserMetrics> directly with no transformation or caching.
 */
package com.solravel.app.screen.main.profile.user.usecase

import com.solravel.app.screen.main.profile.user.personal.network.UserInformationApiRepository
import com.solravel.app.screen.main.profile.user.personal.network.UserMetrics
import io.reactivex.Single
import javax.inject.Inject

class GetUserMetricsUseCase @Inject constructor(private val userInformationApiRepository: UserInformationApiRepository) {
    fun getUserMetrics(): Single<UserMetrics> {
        return userInformationApiRepository.getUserMetrics()
    }
}
