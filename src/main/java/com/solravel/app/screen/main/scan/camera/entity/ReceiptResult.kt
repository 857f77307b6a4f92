/*
 * Pairs receipt metadata with a reassignable list of scanned product rows.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ReceiptResult(
    val metadata: ReceiptMetadata,
    var scannedProducts: List<ScannedProduct>
)
