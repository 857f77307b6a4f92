/*
 * Models the cash-out history response as a list of requests. Each request has timestamps, an
 * integer amount and a status string, which the repository compares against the companion
 * constants.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

data class CashOutRequestsResponse (

    val cashoutRequests: List<CashOutRequest> = listOf()
) {

    companion object {
        const val IN_REVIEW_KEY = "InReview"
        const val PROCESSED_KEY = "Processed"
        const val REJECTED_KEY = "Rejected"
        const val IN_PAYMENT_PROCESSOR_KEY = "SubmittedToPaymentProcessor"
    }

    data class CashOutRequest(
        val reviewedAt: String = "",
        val amount: Int = 0,
        val status: String = "",
        val statusMessage: String = "",
        val createdAt: String = ""
    )
}
