/*
 * Mutable record whose fields all have defaults, so PreProduct() gives null metadata, both flags
 * false, previousPartCount zero and isCentsOnly false.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class PreProduct(
    var productMetadata: ProductMetadata? = null,
    var isPreviousPartOfMultiLineProduct: Boolean = false,
    var isLastPartOfMultiLineProduct: Boolean = false,
    var previousPartCount: Int = 0,
    var isCentsOnly: Boolean = false
)
