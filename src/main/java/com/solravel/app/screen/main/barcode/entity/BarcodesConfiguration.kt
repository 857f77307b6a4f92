package com.solravel.app.screen.main.barcode.entity

/**
 * Holds a Float reward and three Int settings as plain values, with no checks.
 */
data class BarcodesConfiguration(
    val scanReward: Float,
    val scannableItemsLimit: Int,
    val receiptProductsLimit: Int,
    val purchasePeriod: Int,
)
