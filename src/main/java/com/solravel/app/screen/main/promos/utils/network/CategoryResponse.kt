/*
 * Network payload naming a product category by string id and name.
 */
package com.solravel.app.screen.main.promos.utils.network

data class CategoryResponse(
    val id: String,
    val name: String
)
