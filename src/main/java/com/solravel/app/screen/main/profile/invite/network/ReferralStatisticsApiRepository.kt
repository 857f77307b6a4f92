/*
 * Abstracts loading referral statistics, giving callers the ReferralStatistics entity rather than
 * the network response.
 */
package com.solravel.app.screen.main.profile.invite.network

import com.solravel.app.screen.main.profile.invite.entity.ReferralStatistics
import io.reactivex.Single

interface ReferralStatisticsApiRepository {

    fun getReferralStatistics(): Single<ReferralStatistics>
}
