/*
 * Injectable repository that forwards each reward claim straight to the Retrofit API, adding no
 * caching, retrying or error mapping.
 */
package com.solravel.app.screen.main.profile.promotion.network

import io.reactivex.Completable
import javax.inject.Inject

class ReferralApiRepositoryImpl @Inject constructor(
    private val referralApi: ReferralApi
) : ReferralApiRepository {
    override fun claimReward(referralRequest: ReferralRequest): Completable = referralApi.claimReward(referralRequest)
}
