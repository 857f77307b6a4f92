/*
 * Holds the values extracted from a receipt; every field is nullable and starts as null.
 */
package com.solravel.app.screen.main.scan.camera.entity

import com.solravel.app.screen.main.scan.camera.retailer.RetailerType
import java.math.BigDecimal
import java.util.Date

/**
 * The properties are var, so one instance can be filled in field by field after construction.
 * Prices keep both the raw string and a parsed BigDecimal.
 */
data class ReceiptMetadata(
    var retailerType: RetailerType? = null,
    var date: Date? = null,
    var subtotalPriceString: String? = null,
    var subtotal: BigDecimal? = null,
    var totalPriceString: String? = null,
    var total: BigDecimal? = null,
    var uniqueNumber: String? = null,
    var paymentMethod: PaymentMethod? = null,
    var address: String? = null,
    var city: String? = null,
    var cifCode: String? = null,
    var postCode: String? = null,
    var phoneNumber: String? = null,
    var storeCode: String? = null,
    var language: Language? = null,

    )
