/*
 * Network payload for a product whose category may be absent, so it is nullable.
 */
package com.solravel.app.screen.main.promos.utils.network

data class ProductItemResponse(
    val id: String,
    val name: String,
    val category: CategoryResponse?,
    val description: String
)
