/*
 * One product entry with its id and a quantity that may be fractional.
 */
package com.solravel.app.screen.main.utils.network.entity

data class Product(val productId: String, val quantity: Double)
