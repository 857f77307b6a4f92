/*
 * Data record pairing an OCR value and its id with two prices.
 */
package com.solravel.app.screen.main.barcode.utils.network

data class ScannableProductResponse(
    val ocrValueId: Long,
    val ocrValue: String,
    val priceFrom: Double,
    val priceTo: Double
)
