/*
 * Holds the barcode configuration values returned by the configuration endpoint.
 */
package com.solravel.app.screen.main.barcode.utils.network

data class BarcodesConfigurationResponse(
    val scanReward: Float,
    val scannableItemsLimit: Int,
    val receiptProductsLimit: Int,
    val purchasePeriod: Int
)
