/*
 * Describes one promotion claim: a creation time and a status as strings, a count, a decline
 * reason that may be null, and a required promotion.
 */
package com.solravel.app.screen.main.balance.utils.network

data class PromotionClaimsItemResponse(
    val createdAt: String = "",
    val count: Int = 0,
    val status: String = "",
    val declineReason: String?,
    val promotion: PromotionResponse
)
