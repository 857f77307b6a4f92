/*
 * Maps each balance kind to the row view type used to lay it out.
 */
package com.solravel.app.screen.main.balance.utils.entity

fun BalanceHistory.getViewType(): Int {
    // Both survey kinds share one layout, and the three referral kinds fall through to the
    // referral type.
    return when (type) {
        BalanceType.PROMOTION_CLAIM -> BalanceItem.TYPE_PROMOTION
        BalanceType.CASH_OUT -> BalanceItem.TYPE_CASH_OUT
        BalanceType.BARCODE_SCAN_REWARD -> BalanceItem.TYPE_BARCODE
        BalanceType.PERSONAL_SURVEY_REWARD -> BalanceItem.TYPE_PERSONAL_SURVEY
        BalanceType.SURVEY_CAMPAIGN_RESULT -> BalanceItem.TYPE_PERSONAL_SURVEY
        else -> BalanceItem.TYPE_REFERRAL
    }
}
