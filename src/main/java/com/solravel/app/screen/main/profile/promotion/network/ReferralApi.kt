/*
 * Declares a Retrofit POST endpoint that claims a referral reward, completing without a response
 * body.
 */
package com.solravel.app.screen.main.profile.promotion.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApi {
    @POST("/api/v9/referral/claim-reward")
    fun claimReward(@Body referralRequest: ReferralRequest) : Completable
}
