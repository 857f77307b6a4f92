package com.solravel.app.screen.main.profile.invite.entity

/**
 * This data class is responsible to define the reward configuration of user's referral code.
 */
data class ReferralConfiguration(
        /** Defines whether if the referral code reward system is active or not as a boolean. */
        val isActive: Boolean,
        /** Defines reward amount that user will receive, once another user registers with his/her referral code. */
        val referrerReward: Double,
        /** Defines reward amount that new user will receive if he/she used referral code during the registration. */
        val inviteeReward: Double
)
