/*
 * Holds four BigDecimal balance amounts, any of which may be null, so readers must check them
 * before doing arithmetic.
 */
package com.solravel.app.screen.main.balance.utils.network

import java.math.BigDecimal

data class BalanceResponse(
    val balance: BigDecimal?,
    val reservedBalance: BigDecimal?,
    val cashoutThreshold: BigDecimal?,
    val pendingBalance: BigDecimal?
)
