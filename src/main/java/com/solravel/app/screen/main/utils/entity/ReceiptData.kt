package com.solravel.app.screen.main.utils.entity

import java.math.BigDecimal

/**
 * Subtotal and total are nullable, so callers must handle receipts that lack either amount.
 */
data class ReceiptData(
    val retailerFormatKey: String,
    val date: String,
    val photos: List<Photo>,
    val products: List<ReceiptProduct>,
    val retailer: Retailer,
    val subtotal: BigDecimal?,
    val total: BigDecimal?,
    val uniqueNumber: String,
    val paymentMethod: String,
    val promotionClaims: List<PromotionClaims>,
    val language: String,
)
