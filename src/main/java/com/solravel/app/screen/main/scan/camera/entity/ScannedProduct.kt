package com.solravel.app.screen.main.scan.camera.entity

import java.math.BigDecimal

/**
 * Our model of a single row item results
 */
data class ScannedProduct(
    val name: String,
    val price: BigDecimal,
    ///number of items
    val count: Double,
    val unitPrice: BigDecimal?,
    var isSelectedPromotion: Boolean = false,
    var mappedProductId: String? = "",
    ///Confidence level of the product match
    var confidence: Double? = null,
    var isCentsOnly: Boolean = false,
    ///Stores the id of the final mapping of the product
    var productMappingId: Long? = null
)
