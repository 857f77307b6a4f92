/*
 * Network shape of one product id with its OCR values, both nullable.
 */
package com.solravel.app.screen.main.scan.camera.utils.network

data class ProductMappingResponse(
    val productId: String?,

    val values: List<OcrMappingResponse>?
)
