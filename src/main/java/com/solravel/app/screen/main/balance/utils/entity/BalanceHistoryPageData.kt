/*
 * One fetched page of balance history, with its position, page count, page size and entries.
 */
package com.solravel.app.screen.main.balance.utils.entity

data class BalanceHistoryPageData(
    val currentPage: Int,
    val totalPages: Int,
    val pageSize: Int,
    val balanceList: List<BalanceHistory>
) {
    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
