/*
 * Abstracts loading the referral configuration, giving callers the ReferralConfiguration entity
 * instead of the network response.
 */
package com.solravel.app.screen.main.profile.invite.network

import com.solravel.app.screen.main.profile.invite.entity.ReferralConfiguration
import io.reactivex.Single

interface ReferralConfigurationApiRepository {

    fun getReferralConfiguration(): Single<ReferralConfiguration>
}
