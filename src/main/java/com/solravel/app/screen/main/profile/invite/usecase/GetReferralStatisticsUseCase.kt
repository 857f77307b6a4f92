/*
 * Exposes referral statistics to callers through the injected repository and adds no logic of its
 * own.
 */
package com.solravel.app.screen.main.profile.invite.usecase

import com.solravel.app.screen.main.profile.invite.entity.ReferralStatistics
import com.solravel.app.screen.main.profile.invite.network.ReferralStatisticsApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetReferralStatisticsUseCase @Inject constructor(
    private val referralStatisticsApiRepository: ReferralStatisticsApiRepository
) {

    /**
     * Returns the repository's Single directly. No scheduler or error handling is applied here, so
     * subscribers receive API failures unchanged.
     */
    fun getReferralStatistics(): Single<ReferralStatistics> {
        return referralStatisticsApiRepository.getReferralStatistics()
    }
}
