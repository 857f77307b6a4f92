/*
 * Network shape of one OCR value tied to a product mapping id.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

data class OcrMappingResponse(
    val productMappingId: Long,
    val ocrValue: String
)
