/*
 * Request body carrying a list of products whose entries may be null.
 */
package com.solravel.app.screen.main.utils.network.entity

data class FoundProductsRequest(val products: List<Product?>)
