/*
 * Category id and name, nested as MyProductItemResponse's optional category.
 */
package com.solravel.app.screen.main.utils.network

data class CategoryResponse(
    val id: String,
    val name: String
)
