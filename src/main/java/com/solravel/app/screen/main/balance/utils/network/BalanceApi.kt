/*
 * Declares Retrofit endpoints under /api/v9, each returning an RxJava Single: the current wallet
 * balance, one page of balance history and the promotion claims.
 */
package com.solravel.app.screen.main.balance.utils.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BalanceApi {

    @GET("/api/v9/wallet/balance")
    fun getCurrentBalance(): Single<BalanceResponse>

    /**
     * The page number and page size are sent as query parameters.
     */
    @GET("/api/v9/wallet/balance-history")
    fun getBalanceHistory(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Single<BalanceHistoryListResponse>

    @GET("/api/v9/promotion-claims")
    fun getCurrentClaims(): Single<PromotionClaimsResponse>
}
