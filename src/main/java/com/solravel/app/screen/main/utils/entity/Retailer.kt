/*
 * Store details for a receipt; every field is a non-null String.
 */
package com.solravel.app.screen.main.utils.entity

data class Retailer(
    val address: String,
    val city: String,
    val country: String,
    val vat: String,
    val zipcode: String,
    val phone: String,
    val storeId: String,
)
