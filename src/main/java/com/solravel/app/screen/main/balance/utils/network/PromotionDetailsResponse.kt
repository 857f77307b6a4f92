/*
 * Carries a promotion's id, title and image URL, plus a decline reason that may be null.
 */
package com.solravel.app.screen.main.balance.utils.network

data class PromotionDetailsResponse(val id: String, val title: String, val imageUrl: String, val declineReason: String?)
