/*
 * Immutable pair of a Long id and a string value; equality compares both.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ProductOcrMapping(
    val productMappingId: Long,
    val ocrValue: String,
)
