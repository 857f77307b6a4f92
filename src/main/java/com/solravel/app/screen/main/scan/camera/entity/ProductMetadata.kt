/*
 * Mutable record; name and sumPriceString must be given, while both unit strings are optional.
 */
package com.solravel.app.screen.main.scan.camera.entity

data class ProductMetadata(
    var name: String,
    var unitCountString: String = "",
    var unitPriceString: String = "",
    var sumPriceString: String
)
