package com.solravel.app.screen.main.profile.invite.entity

/**
 * This data class is responsible to hold the referral statistics.
 */
data class ReferralStatistics(
        /** Defines the number of friends that have registered with referral code. */
        val registeredFriendCount: Int,
        /** Defines the total amount of money that user has received from referrals. */
        val earnedAmount: Double,
        /** Defines how many rewards are left. */
        val rewardsLeft: Int
)
