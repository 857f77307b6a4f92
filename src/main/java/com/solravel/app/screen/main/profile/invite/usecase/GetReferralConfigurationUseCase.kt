/*
 * Exposes the referral configuration to callers through the injected repository and adds no logic
 * of its own.
 */
package com.solravel.app.screen.main.profile.invite.usecase

import com.solravel.app.screen.main.profile.invite.entity.ReferralConfiguration
import com.solravel.app.screen.main.profile.invite.network.ReferralConfigurationApiRepository
import io.reactivex.Single
import javax.inject.Inject

class GetReferralConfigurationUseCase @Inject constructor(
    private val referralConfigurationApiRepository: ReferralConfigurationApiRepository
) {

    /**
     * Returns the repository's Single as is. No scheduler, retry or caching is added here, so the
     * caller's subscription decides when and where the request runs.
     */
    fun getReferralConfiguration(): Single<ReferralConfiguration> {
        return referralConfigurationApiRepository.getReferralConfiguration()
    }
}
