/*
 * Implements the repository by calling the referral configuration endpoint and reducing the
 * response to its isActive flag. Network or parsing errors are not caught here and reach the
 * subscriber through the Single.
 */
package com.solravel.app.screen.landing.utils.network

import io.reactivex.Single
import javax.inject.Inject

class PublicReferralConfigurationApiRepositoryImpl @Inject constructor(
    private val referralApi: PublicReferralConfigurationApi
) : PublicReferralConfigurationApiRepository {

    override fun isReferralActive(): Single<Boolean> {
        return referralApi.getPublicReferralConfiguration()
            .map { response -> response.isActive }
    }

}
