/*
 * Describes a product by name, description and numeric id, with a category that may be null.
 */
package com.solravel.app.screen.main.balance.utils.network

data class ProductsItemResponse(
    val name: String = "",
    val description: String = "",
    val id: Int = 0,
    val category: CategoryResponse?
)
