/*
 * Declares the Retrofit GET endpoint that fetches referral statistics as an RxJava Single.
 */
package com.solravel.app.screen.main.profile.invite.network

import io.reactivex.Single
import retrofit2.http.GET

interface ReferralStatisticsApi {

    @GET("/api/v9/referral/statistics")
    fun getReferralStatistics(): Single<ReferralStatisticsResponse>
}
