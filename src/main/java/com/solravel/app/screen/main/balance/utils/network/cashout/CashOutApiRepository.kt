/*
 * Gives callers cash-out operations in app terms: history as balance items, allowed sums as plain
 * integers, and request submission.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

import com.solravel.app.screen.main.balance.utils.entity.BalanceItem
import io.reactivex.Completable
import io.reactivex.Single

interface CashOutApiRepository {

    fun getCashOutList(): Single<List<BalanceItem>>

    fun postCashOutRequest(cashOutRequest: CashOutRequest): Completable

    fun getAvailableCashOutSums(): Single<List<Int>>

}
