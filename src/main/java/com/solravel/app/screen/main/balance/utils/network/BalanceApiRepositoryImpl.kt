/*
 * Implements the balance repository by calling the Retrofit balance API and turning its responses
 * into domain entities. The current balance is mapped here and falls back to zeros when required
 * amounts are missing. History pages are requested with a fixed page size and converted by the
 * injected BalanceHistoryMapper.
 */
package com.solravel.app.screen.main.balance.utils.network

import com.solravel.app.screen.main.balance.utils.entity.BalanceHistoryPageData
import com.solravel.app.screen.main.balance.utils.entity.CurrentBalance
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject

class BalanceApiRepositoryImpl @Inject constructor(
    private val balanceApi: BalanceApi,
    private val mapper: BalanceHistoryMapper
) : BalanceApiRepository {

    override fun getCurrentBalance(): Single<CurrentBalance> {
        return balanceApi
            .getCurrentBalance()
            .map { mapBalance(it) }
    }


    override fun getBalanceHistory(
        currentPage: Int
    ): Single<BalanceHistoryPageData> {
        // The page size is always DEFAULT_PAGE_SIZE, so every request asks for pages of the same
        // length.
        return balanceApi
            .getBalanceHistory(currentPage, BalanceHistoryPageData.DEFAULT_PAGE_SIZE)
            .map(mapper::mapBalanceHistoryPageData)
    }

    private fun mapBalance(currentBalance: BalanceResponse) =
        currentBalance.run {
            // All three amounts are required; if any is null the whole result falls back to zeros.
            if (this.cashoutThreshold != null && this.balance != null && this.reservedBalance != null) {

                // This is the amount still needed to reach the threshold: a threshold of 50 and a
                // balance of 30 give 20, and a balance above the threshold gives a negative value.
                val leftToCashout = this.cashoutThreshold.subtract(this.balance)
                // The balance is added in here, so a balance of 30 and a pending amount of 5 give
                // 35; a null pending amount counts as zero.
                val pendingBalance = this.balance.add(this.pendingBalance ?: BigDecimal(0))
                val cashoutThreshold = this.cashoutThreshold
                CurrentBalance(
                    sum = this.balance,
                    leftToMinimalWithdrawal = leftToCashout,
                    cashOutThreshold = cashoutThreshold,
                    reserved = this.reservedBalance,
                    pendingBalance = pendingBalance
                )
            } else null
        } ?: CurrentBalance(
            sum = BigDecimal(0),
            leftToMinimalWithdrawal = BigDecimal(0),
            cashOutThreshold = BigDecimal(0),
            reserved = BigDecimal(0),
            pendingBalance = BigDecimal(0)
        )


}
