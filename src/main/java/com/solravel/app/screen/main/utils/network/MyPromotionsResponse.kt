/*
 * Response body wrapping the list of promotions that getMyPromotions returns.
 */
package com.solravel.app.screen.main.utils.network

data class MyPromotionsResponse(val myPromotions: List<MyPromotionResponse>)
