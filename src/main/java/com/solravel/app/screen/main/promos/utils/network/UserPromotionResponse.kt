/*
 * Holds the user's own state for one promotion: id, remaining count, expiry, active flag.
 */
package com.solravel.app.screen.main.promos.utils.network

data class UserPromotionResponse(
        val id: Int,
        val left: Int,
        val expiresAt: String,
        val active: Boolean
)
