/*
 * Retailer record: numeric id, name and logo URL, all non-null.
 */
package com.solravel.app.screen.main.utils.network

data class MyAllowedRetailerResponse(
    val id: Int,
    val name: String,
    val logoUrl: String
)
