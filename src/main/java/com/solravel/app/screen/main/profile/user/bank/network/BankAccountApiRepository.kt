/*
 * Contract for reading, sending and deleting the bank account, in MyBankAccount terms instead of
 * request or response types.
 */
package com.solravel.app.screen.main.profile.user.bank.network

import io.reactivex.Completable
import io.reactivex.Single

interface BankAccountApiRepository {

    fun getBankAccount(): Single<MyBankAccount>

    fun sendBankAccount(bankAccount: MyBankAccount): Completable

    fun deleteBankAccount(): Completable
}
