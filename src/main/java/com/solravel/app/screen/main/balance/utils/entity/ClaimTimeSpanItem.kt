/*
 * Header row in the balance list that carries a month label.
 */
package com.solravel.app.screen.main.balance.utils.entity

data class ClaimTimeSpanItem(val month: String) : BalanceItem(TYPE_TIME_SPAN)
