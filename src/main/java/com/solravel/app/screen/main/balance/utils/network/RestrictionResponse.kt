/*
 * Lists the retailers a promotion is limited to; the list may be null.
 */
package com.solravel.app.screen.main.balance.utils.network

data class RestrictionResponse (
    val allowedRetailers: List<AllowedRetailersItemResponse>?
)
