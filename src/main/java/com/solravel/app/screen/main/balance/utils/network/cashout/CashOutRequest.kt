/*
 * Request body for submitting a cash-out; it holds only the integer amount.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

data class CashOutRequest (
    val amount: Int = 0
)
