package com.solravel.app.screen.main.profile.user.personal.network

/**
 * Totals returned by getUserMetrics, as a data class with value equality.
 */
data class UserMetrics(
    val totalEarned: Float,
    val approvedClaims: Int,
    val invitedFriends: Int,
)
