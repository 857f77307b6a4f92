/*
 * Base for rows in the balance list, where the view type tells a header row (0) apart from the
 * entry layouts (1 to 5).
 */
package com.solravel.app.screen.main.balance.utils.entity

abstract class BalanceItem(
    val viewType: Int
) {
    companion object {
        const val TYPE_TIME_SPAN = 0
        const val TYPE_PROMOTION = 1
        const val TYPE_CASH_OUT = 2
        const val TYPE_REFERRAL = 3
        const val TYPE_BARCODE = 4
        const val TYPE_PERSONAL_SURVEY = 5
    }
}
