/*
 * Represents one raw balance-history entry with string type and status, plus optional promotion,
 * referral and cash-out details that default to null.
 */
package com.solravel.app.screen.main.balance.utils.network

import java.util.Date

data class BalanceHistoryResponse(
    val type: String,
    val status: String,
    val total: Double,
    val occurredAt: Date,
    val promotionDetails: PromotionDetailsResponse? = null,
    val referralProgramDetails: ReferralProgramDetailsResponse? = null,
    val cashOutDetails: CashOutDetailsResponse? = null,
)
