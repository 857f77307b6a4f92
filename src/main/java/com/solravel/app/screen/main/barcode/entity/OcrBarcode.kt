package com.solravel.app.screen.main.barcode.entity

/**
 * Pairs an ocrId with a barcode string, with data-class equality.
 */
data class OcrBarcode(
    val ocrId: Long,
    val barcode: String,
)
