/*
 * Declares the Retrofit GET endpoint that fetches the referral configuration as an RxJava Single.
 */
package com.solravel.app.screen.main.profile.invite.network

import io.reactivex.Single
import retrofit2.http.GET

interface ReferralConfigurationApi {

    @GET("/api/v9/referral/configuration")
    fun getReferralConfiguration(): Single<ReferralConfigurationResponse>
}
