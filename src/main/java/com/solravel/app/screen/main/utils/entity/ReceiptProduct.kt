/*
 * One receipt line; quantity is a Double, so it can hold fractions, and only description, quantity
 * and total price are non-null.
 */
package com.solravel.app.screen.main.utils.entity

import java.math.BigDecimal

data class ReceiptProduct(
    val productDescription: String,
    val quantity: Double,
    val totalPriceAmount: BigDecimal,
    val unitPriceAmount: BigDecimal?,
    val productMappingId: String?,
    val confidence: Double?,
    val productMappingAlias: Long?,
)
