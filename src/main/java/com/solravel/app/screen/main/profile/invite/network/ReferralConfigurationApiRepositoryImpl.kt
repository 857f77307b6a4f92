/*
 * Implements the configuration repository by calling the Retrofit API and converting its response
 * into the ReferralConfiguration entity. The API is injected, so callers see only the entity.
 */
package com.solravel.app.screen.main.profile.invite.network

import com.solravel.app.screen.main.profile.invite.entity.ReferralConfiguration
import io.reactivex.Single
import javax.inject.Inject

class ReferralConfigurationApiRepositoryImpl @Inject constructor(
    private val referralConfigurationApi: ReferralConfigurationApi
) : ReferralConfigurationApiRepository {

    override fun getReferralConfiguration(): Single<ReferralConfiguration> {
        // map runs once on the single emitted response. An API or parsing error skips map and
        // reaches the subscriber unchanged.
        return referralConfigurationApi.getReferralConfiguration()
            .map { ReferralConfiguration(it.isActive, it.referrerReward, it.inviteeReward) }
    }

}
