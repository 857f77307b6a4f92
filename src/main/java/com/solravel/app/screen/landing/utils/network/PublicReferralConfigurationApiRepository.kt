/*
 * Abstraction that reports, asynchronously, whether the referral program is currently active.
 */
package com.solravel.app.screen.landing.utils.network

import io.reactivex.Single

interface PublicReferralConfigurationApiRepository {

    fun isReferralActive(): Single<Boolean>

}
