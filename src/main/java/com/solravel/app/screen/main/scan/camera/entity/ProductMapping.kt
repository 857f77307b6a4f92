/*
 * Immutable value pairing a string productId with a read-only list of ProductOcrMapping values.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ProductMapping(
    val productId: String,
    val values: List<ProductOcrMapping>,
)
