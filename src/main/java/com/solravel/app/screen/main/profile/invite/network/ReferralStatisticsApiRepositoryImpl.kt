/*
 * Implements the statistics repository by calling the Retrofit API and copying the three response
 * fields into the ReferralStatistics entity.
 */
package com.solravel.app.screen.main.profile.invite.network

import com.solravel.app.screen.main.profile.invite.entity.ReferralStatistics
import io.reactivex.Single
import javax.inject.Inject

class ReferralStatisticsApiRepositoryImpl @Inject constructor(
    private val referralStatisticsApi: ReferralStatisticsApi
) : ReferralStatisticsApiRepository {

    override fun getReferralStatistics(): Single<ReferralStatistics> {
        // An API failure skips map and reaches the subscriber as an error, so no partly built
        // ReferralStatistics is emitted.
        return referralStatisticsApi.getReferralStatistics()
            .map { ReferralStatistics(it.registeredFriendCount, it.earnedAmount, it.rewardsLeft) }
    }

}
