/*
 * Pairs a scanned barcode string with the id of an OCR value.
 */
package com.solravel.app.screen.main.barcode.utils.network

data class ScannedBarcodeRequest(
    val ocrValueId: Long,
    val barcode: String
)
