/*
 * Product within a promotion; only its category may be null.
 */
package com.solravel.app.screen.main.utils.network

data class MyProductItemResponse(
    val id: String,
    val name: String,
    val category: CategoryResponse?,
    val description: String
)
