/*
 * Implements the repository by passing each call to BankAccountApi and converting with
 * BankAccountMapper: a response is mapped after it arrives, a request is built before the call,
 * and delete passes straight through.
 */
package com.solravel.app.screen.main.profile.user.bank.network

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class BankAccountApiRepositoryImpl @Inject constructor(
        private val bankAccountApi: BankAccountApi,
        private val bankAccountMapper: BankAccountMapper
) : BankAccountApiRepository {
    override fun getBankAccount(): Single<MyBankAccount> =
            bankAccountApi.getBankAccount()
                    .map(bankAccountMapper::mapCurrentBankAccount)

    /**
     * The request is mapped when this method is called, not when the Completable is subscribed.
     */
    override fun sendBankAccount(bankAccount: MyBankAccount): Completable =
            bankAccountApi.sendBankAccount(bankAccountMapper.mapBankAccountRequest(bankAccount))

    override fun deleteBankAccount(): Completable = bankAccountApi.deleteBankAccount()

}
