/*
 * Carries a nullable list of integer steps; a null list and an empty list are distinct values
 * here.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

data class CashOutStepsResponse(
    val steps: List<Int>?
)
