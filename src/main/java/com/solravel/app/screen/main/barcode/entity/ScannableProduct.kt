package com.solravel.app.screen.main.barcode.entity

/**
 * Holds an OCR value, its id and a price range from priceFrom to priceTo.
 */
data class ScannableProduct(
    val ocrValueId: Long,
    val ocrValue: String,
    val priceFrom: Double,
    val priceTo: Double,
)
