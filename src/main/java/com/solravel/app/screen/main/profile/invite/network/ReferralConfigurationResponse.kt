/*
 * Raw configuration body: an active flag plus the referrer and invitee reward amounts.
 */
package com.solravel.app.screen.main.profile.invite.network

data class ReferralConfigurationResponse(
    val isActive: Boolean,
    val referrerReward: Double,
    val inviteeReward: Double
)
