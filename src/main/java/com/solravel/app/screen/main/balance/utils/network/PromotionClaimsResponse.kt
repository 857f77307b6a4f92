/*
 * Wraps a list of claims that may be null, with a pending amount that defaults to zero.
 */
package com.solravel.app.screen.main.balance.utils.network

import java.math.BigDecimal

data class PromotionClaimsResponse(val promotionClaims: List<PromotionClaimsItemResponse>?, val pendingAmount: BigDecimal = 0.toBigDecimal())
