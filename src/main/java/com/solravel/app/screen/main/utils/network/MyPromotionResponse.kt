/*
 * Wraps a MyPromotionItemResponse; its dates stay strings, unlike the nested item's Date fields.
 */
package com.solravel.app.screen.main.utils.network

data class MyPromotionResponse(
        val id: Int,
        val left: Int,
        val createdAt: String,
        val expiresAt: String,
        val promotion: MyPromotionItemResponse,
        val active: Boolean
)
