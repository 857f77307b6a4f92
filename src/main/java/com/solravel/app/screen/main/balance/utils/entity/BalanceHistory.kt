/*
 * Holds one balance movement: its kind, status, amount and time, plus optional display and decline
 * details.
 */
package com.solravel.app.screen.main.balance.utils.entity

import java.util.Date

data class BalanceHistory(
    val type: BalanceType,
    val status: BalanceStatus,
    val total: Double,
    val occurredAt: Date,
    val id: String?,
    val title: String?,
    val imageUrl: String?,
    val declineReason: String?
) {
    /**
     * True only for declined entries that carry a non-empty reason.
     */
    fun hasDeclinedReason(): Boolean {
        return (status == BalanceStatus.DECLINED && !declineReason.isNullOrEmpty())
    }
}
