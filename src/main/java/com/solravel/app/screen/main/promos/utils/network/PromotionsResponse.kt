/*
 * Holds one page of promotion items together with its paging numbers.
 */
package com.solravel.app.screen.main.promos.utils.network

data class PromotionsResponse(
        val currentPage: Int,
        val totalPages: Int,
        val pageSize: Int,
        val items: List<PromotionItemResponse>
)
