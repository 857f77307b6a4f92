/*
 * Defines access to the current balance and to paged balance history as domain entities, each
 * delivered as an RxJava Single.
 */
package com.solravel.app.screen.main.balance.utils.network

import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.CurrentBalance
import io.reactivex.Single

interface BalanceApiRepository {

    fun getCurrentBalance(): Single<CurrentBalance>

    /**
     * Callers pick only the page number; the page size is not passed here.
     */
    fun getBalanceHistory(currentPage: Int): Single<BalanceHistoryPageData>
}
