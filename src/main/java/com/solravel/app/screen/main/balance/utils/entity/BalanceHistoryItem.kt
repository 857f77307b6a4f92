/*
 * Wraps a balance entry as a list row whose view type comes from its kind.
 */
package com.solravel.app.screen.main.balance.utils.entity

class BalanceHistoryItem(val balanceHistory: BalanceHistory) :
    BalanceItem(balanceHistory.getViewType())
