/*
 * Claims a referral reward as a Completable that carries no result value.
 */
package com.solravel.app.screen.main.profile.promotion.network

import io.reactivex.Completable

interface ReferralApiRepository {
    fun claimReward(referralRequest: ReferralRequest) : Completable
}
