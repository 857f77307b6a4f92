/*
 * Wraps the scannable product list returned by the barcodes GET endpoint.
 */
package com.solravel.app.screen.main.barcode.utils.network

data class BarcodesResponse(
    val scannableProducts: List<ScannableProductResponse>
)
