/*
 * Current balance amounts held as BigDecimal values, each defaulting to zero when not given.
 */
package com.solravel.app.screen.main.balance.utils.entity

import java.math.BigDecimal

data class CurrentBalance(
    val sum: BigDecimal = BigDecimal(0),
    val leftToMinimalWithdrawal: BigDecimal = BigDecimal(0),
    val cashOutThreshold: BigDecimal = BigDecimal(0),
    val reserved: BigDecimal = BigDecimal(0),
    val pendingBalance: BigDecimal = BigDecimal(0)
)
