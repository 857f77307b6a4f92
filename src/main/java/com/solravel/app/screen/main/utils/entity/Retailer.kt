package com.solravel.app.screen.main.utils.entity

/**
 * Every field is a non-null String, and data-class equality compares all seven.
 */
data class Retailer(
    val address: String,
    val city: String,
    val name: String,
    val companyCode: String,
    val postCode: String,
    val phoneNumber: String,
    val storeCode: String,
)
