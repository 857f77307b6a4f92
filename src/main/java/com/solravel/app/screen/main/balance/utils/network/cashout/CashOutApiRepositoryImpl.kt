/*
 * Implements the cash-out repository by passing each call to CashOutApi and reshaping the
 * responses. Each history entry becomes a WithdrawalHistoryItem whose three flags come from its
 * status string. The steps response becomes a non-null list of integers.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

import com.solravel.app.screen.main.balance.utils.entity.BalanceItem
import com.solravel.app.screen.main.balance.utils.entity.WithdrawalHistory
import com.solravel.app.screen.main.balance.utils.entity.WithdrawalHistoryItem
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutRequestsResponse.Companion.IN_PAYMENT_PROCESSOR_KEY
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutRequestsResponse.Companion.IN_REVIEW_KEY
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutRequestsResponse.Companion.PROCESSED_KEY
import com.solravel.app.screen.main.balance.utils.network.cashout.CashOutRequestsResponse.Companion.REJECTED_KEY
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject

class CashOutApiRepositoryImpl @Inject constructor(
    private val cashOutApi: CashOutApi
) : CashOutApiRepository {

    override fun getCashOutList(): Single<List<BalanceItem>> = cashOutApi.getCashOutList()
        .map { it.cashoutRequests.map { mapClaim(it) } }

    /**
     * Passes the status through unchanged and also turns it into three flags. The first is true
     * only for Processed, the second for InReview or SubmittedToPaymentProcessor, and the third
     * only for Rejected. Any other status leaves all three false.
     */
    private fun mapClaim(cashOutRequest: CashOutRequestsResponse.CashOutRequest) = WithdrawalHistoryItem(
        WithdrawalHistory(
            cashOutRequest.createdAt,
            cashOutRequest.reviewedAt,
            cashOutRequest.status,
            cashOutRequest.statusMessage,
            BigDecimal(cashOutRequest.amount),
            cashOutRequest.status == PROCESSED_KEY,
            cashOutRequest.status == IN_REVIEW_KEY || cashOutRequest.status == IN_PAYMENT_PROCESSOR_KEY,
            cashOutRequest.status == REJECTED_KEY
        )
    )

    override fun getAvailableCashOutSums(): Single<List<Int>> = cashOutApi.getAvailableCashOutSums()
        .map { it.steps.orEmpty() }

    override fun postCashOutRequest(cashOutRequest: CashOutRequest): Completable = cashOutApi.postCashOutRequest(cashOutRequest)

}
