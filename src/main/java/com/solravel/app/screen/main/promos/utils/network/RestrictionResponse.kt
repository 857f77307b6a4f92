/*
 * Lists the retailer formats a promotion is restricted to.
 */
package com.solravel.app.screen.main.promos.utils.network

data class RestrictionResponse(
        val allowedRetailerFormats: List<AllowedRetailerResponse>
)
