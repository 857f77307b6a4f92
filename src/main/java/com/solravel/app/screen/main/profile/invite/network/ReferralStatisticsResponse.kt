/*
 * Raw statistics body: registered friend count, earned amount and remaining reward count.
 */
package com.solravel.app.screen.main.profile.invite.network

data class ReferralStatisticsResponse(
    val registeredFriendCount: Int,
    val earnedAmount: Double,
    val rewardsLeft: Int
)
