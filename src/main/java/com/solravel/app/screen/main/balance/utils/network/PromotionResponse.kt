/*
 * Carries one promotion as received from the network, with nullable image and product lists and a
 * required, non-null restriction.
 */
package com.solravel.app.screen.main.balance.utils.network

data class PromotionResponse (
    val images: List<ImagesItemResponse>?,
    val maximumPerPurchase: Int = 0,
    val price: Float = 0.0f,
    val maximumAmount: Int = 0,
    val name: String = "",
    val restriction: RestrictionResponse,
    val description: String = "",
    val id: String = "",
    val expiresAt: String = "",
    val products: List<ProductsItemResponse>?
)
