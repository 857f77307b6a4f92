package com.solravel.app.screen.main.balance.utils.entity

// View type 2: withdrawal history entry
data class WithdrawalHistoryItem(val withdrawal: WithdrawalHistory): BalanceItem(2)
