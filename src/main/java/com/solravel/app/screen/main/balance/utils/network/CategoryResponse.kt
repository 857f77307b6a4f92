/*
 * Pairs a non-null category id with its name, both plain strings.
 */
package com.solravel.app.screen.main.balance.utils.network

data class CategoryResponse(val id: String, val name: String)
