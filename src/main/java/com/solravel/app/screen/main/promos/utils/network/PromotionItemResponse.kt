/*
 * Holds one promotion's fields as received from the network, with nested products, images,
 * per-user state and restriction kept in their own response types; userPromotion, restriction and
 * type may be null.
 */
package com.solravel.app.screen.main.promos.utils.network

import java.util.Date

data class PromotionItemResponse(
    val id: String,
    val name: String,
    val description: String,
    val products: List<ProductItemResponse>,
    val price: Double,
    val maximumPerPurchase: Int,
    val maximumAmount: Int,
    val startedAt: Date,
    val expiresAt: Date,
    val images: List<ImageItemResponse>,
    val userPromotion: UserPromotionResponse?,
    val restriction: RestrictionResponse?,
    val totalAmount: Int,
    val subName: String,
    val canBeAdded: Boolean,
    val type: String?
)
