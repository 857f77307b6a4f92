/*
 * Request body sent by addPromotion, carrying the promotion id as a string.
 */
package com.solravel.app.screen.main.utils.network

data class PromotionAddRequest(val promotionId: String)
