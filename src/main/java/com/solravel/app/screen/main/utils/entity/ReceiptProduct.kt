package com.solravel.app.screen.main.utils.entity

import java.math.BigDecimal

/**
 * Quantity is a Double, so it can be fractional; total is required, but unitPrice may be null.
 */
data class ReceiptProduct(
    val name: String,
    val quantity: Double,
    val total: BigDecimal,
    val unitPrice: BigDecimal?,
    val productId: String?,
    val confidence: Double?,
    val productMappingId: Long?,
)
