/*
 * Retrofit interface for the wallet bank-information endpoint: GET returns the account as a
 * Single, POST sends a BankAccountRequest body, and DELETE removes the account; both writes only
 * signal completion.
 */
package com.solravel.app.screen.main.profile.user.bank.network

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface BankAccountApi {

    @GET("/api/v9/wallet/bank-information")
    fun getBankAccount(): Single<BankAccountResponse>

    @POST("/api/v9/wallet/bank-information")
    fun sendBankAccount(
        @Body bankAccountRequest: BankAccountRequest
    ): Completable

    @DELETE("/api/v9/wallet/bank-information")
    fun deleteBankAccount(): Completable
}
