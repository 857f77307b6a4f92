/*
 * Wraps a list of ScannedBarcodeRequest pairs in a single object.
 */
package com.solravel.app.screen.main.barcode.utils.network

data class ScannedBarcodesRequest(val barcodes: List<ScannedBarcodeRequest>)
