/*
 * Network payload describing a retailer by numeric id, name and logo URL.
 */
package com.solravel.app.screen.main.promos.utils.network

data class AllowedRetailerResponse(
    val id: Int,
    val name: String,
    val logoUrl: String
)
