/*
 * Immutable receipt record bundling store details, line items, photos and promotion claims;
 * subtotal and total are nullable, so a missing amount is null rather than zero.
 */
package com.solravel.app.screen.main.utils.entity

import java.math.BigDecimal

data class ReceiptData(
    val retailerAlias: String,
    val date: String,
    val photos: List<Photo>,
    val items: List<ReceiptProduct>,
    val retailer: Retailer,
    val subtotal: BigDecimal?,
    val total: BigDecimal?,
    val ticketNumber: String,
    val paymentMethod: String,
    val claims: List<PromotionClaims>,
    val businessLanguage: String,
)
