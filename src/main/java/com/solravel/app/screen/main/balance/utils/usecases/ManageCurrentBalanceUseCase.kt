/*
 * Exposes balance and cash-out operations by handing each call unchanged to one of two injected
 * repositories, so callers depend on this one type rather than on both. Reads of the current
 * balance, balance history and possible cash-out sums return Single, while posting a cash-out
 * returns Completable. No state is kept between calls, so they may be made in any order.
 */
package com.solravel.app.screen.main.balance.utils.usecases

import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.CurrentBalance
import com.solravel.app.screen.main.balance.utils.network.BalanceApiRepository
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutApiRepository
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ManageCurrentBalanceUseCase @Inject constructor(
    private val balanceApiRepository: BalanceApiRepository,
    private val cashOutApiRepository: CashOutApiRepository
) {

    fun getCurrentBalance(): Single<CurrentBalance> {
        return balanceApiRepository.getCurrentBalance()
    }

    fun postCashOutRequest(cashOutSum: Int): Completable {
        // The sum is only wrapped in a CashOutRequest; zero or negative values reach the
        // repository as given.
        return cashOutApiRepository.postCashOutRequest(CashOutRequest(cashOutSum))
    }

    fun getCashOutPossibleSums(): Single<List<Int>>{
        return cashOutApiRepository.getAvailableCashOutSums()
    }

    /**
     * currentPage is forwarded as is, so the repository decides which page number comes first.
     */
    fun getBalanceHistory(currentPage: Int): Single<BalanceHistoryPageData> {
        return balanceApiRepository.getBalanceHistory(currentPage)
    }
}
