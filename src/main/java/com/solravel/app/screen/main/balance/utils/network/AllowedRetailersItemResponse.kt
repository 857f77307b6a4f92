/*
 * Holds one retailer's name, id and logo URL, each defaulting to empty or zero.
 */
package com.solravel.app.screen.main.balance.utils.network

data class AllowedRetailersItemResponse(
    val name: String = "",
    val id: Int = 0,
    val logoUrl: String = ""
)
