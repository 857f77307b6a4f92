/*
 * Carries one page of balance-history items with its paging counters.
 */
package com.solravel.app.screen.main.balance.utils.network

data class BalanceHistoryListResponse(
    val currentPage: Int,
    val totalPages: Int,
    val pageSize: Int,
    val items: List<BalanceHistoryResponse>,
)
