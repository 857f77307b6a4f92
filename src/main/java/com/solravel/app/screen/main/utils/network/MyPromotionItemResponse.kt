/*
 * Promotion details nesting lists of products and images; only restriction may be null, and the
 * Double price fits PriceFormatter's input.
 */
package com.solravel.app.screen.main.utils.network

import java.util.Date

data class MyPromotionItemResponse(
    val id: String,
    val name: String,
    val description: String,
    val products: List<MyProductItemResponse>,
    val price: Double,
    val maximumPerPurchase: Int,
    val maximumAmount: Int,
    val startedAt: Date,
    val expiresAt: Date,
    val images: List<MyImageItemResponse>,
    val restriction: MyRestrictionResponse?,
    val totalAmount: Int,
    val subName: String
)
