/*
 * Converts a network page of balance history into BalanceHistoryPageData by copying the paging
 * counters and mapping each item. Each item's type and status are resolved to enums. Its id,
 * title, image and decline reason come from its optional promotion, referral or cash-out details.
 */
package com.solravel.app.screen.main.balance.utils.network

import com.solravel.app.screen.main.balance.utils.entity.BalanceHistory
import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.BalanceStatus
import com.solravel.app.screen.main.balance.utils.entity.BalanceType
import java.util.Locale
import javax.inject.Inject

class BalanceHistoryMapper @Inject constructor() {

    fun mapBalanceHistoryPageData(
        balanceResponse: BalanceHistoryListResponse
    ): BalanceHistoryPageData =
        BalanceHistoryPageData(
            currentPage = balanceResponse.currentPage,
            totalPages = balanceResponse.totalPages,
            pageSize = balanceResponse.pageSize,
            balanceList = balanceResponse.items.map(::mapBalanceHistory)
        )

    private fun mapBalanceHistory(
        balanceResponse: BalanceHistoryResponse
    ): BalanceHistory =
        BalanceHistory(
            type = BalanceType.getByType(balanceResponse.type),
            status = BalanceStatus.valueOf(balanceResponse.status.uppercase(Locale.ROOT)),
            total = balanceResponse.total,
            occurredAt = balanceResponse.occurredAt,
            id = balanceResponse.promotionDetails?.id,
            title = balanceResponse.mapTitle(),
            imageUrl = balanceResponse.promotionDetails?.imageUrl,
            declineReason = balanceResponse.promotionDetails?.declineReason
                ?: balanceResponse.cashOutDetails?.statusMessage
        )

    /**
     * The promotion title wins over the referral title, and the result is null when neither is
     * present.
     */
    private fun BalanceHistoryResponse.mapTitle() =
        this.promotionDetails?.title ?: this.referralProgramDetails?.title

}
