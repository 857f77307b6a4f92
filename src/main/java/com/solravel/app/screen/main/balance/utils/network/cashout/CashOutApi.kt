/*
 * Declares the Retrofit endpoints for cash-out requests: listing past requests, submitting a new
 * one and fetching the allowed amounts, each returned as an RxJava Single or Completable.
 */
package com.solravel.app.screen.main.balance.utils.network.cashout

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CashOutApi {

    @GET("/api/v9/cashout-requests")
    fun getCashOutList(): Single<CashOutRequestsResponse>

    @POST("/api/v9/cashout-requests")
    fun postCashOutRequest(@Body cashOutRequest: CashOutRequest): Completable

    @GET("/api/v9/cashout-requests/steps")
    fun getAvailableCashOutSums(): Single<CashOutStepsResponse>

}
