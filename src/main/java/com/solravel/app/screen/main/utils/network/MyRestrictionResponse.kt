/*
 * Response body holding the list of retailers that are allowed.
 */
package com.solravel.app.screen.main.utils.network

data class MyRestrictionResponse(
    val allowedRetailers: List<MyAllowedRetailerResponse>
)
