/*
 * Retrofit declaration of one GET request for the public referral configuration, delivered as a
 * Single.
 */
package com.solravel.app.screen.landing.utils.network

import io.reactivex.Single
import retrofit2.http.GET

interface PublicReferralConfigurationApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/api/v9/referral/public-configuration")
    fun getPublicReferralConfiguration(
    ): Single<ReferralConfigurationResponse>

}
