/*
 * Submits a referral code claim by forwarding the ReferralRequest to ReferralApiRepository.
 * PromotionCodeViewModel subscribes to the returned Completable and treats its completion as a
 * successful claim.
 */
package com.solravel.app.screen.main.profile.promotion

import com.solravel.app.screen.main.profile.promotion.network.ReferralApiRepository
import com.solravel.app.screen.main.profile.promotion.network.ReferralRequest
import io.reactivex.Completable
import javax.inject.Inject

class ClaimRewardUseCase @Inject constructor(
    private val referralApiRepository: ReferralApiRepository
){
    fun claimReward(referralRequest: ReferralRequest): Completable =
        referralApiRepository.claimReward(referralRequest)
}
