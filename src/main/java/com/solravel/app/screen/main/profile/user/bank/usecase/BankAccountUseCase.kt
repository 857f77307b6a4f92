/*
 * Thin pass-through that exposes fetching, saving and deleting the user's bank account to callers.
 * Each call goes straight to BankAccountApiRepository, and the fetch result is turned into an
 * Observable.
 */
package com.solravel.app.screen.main.profile.user.bank.usecase

import com.solravel.app.screen.main.profile.user.bank.network.BankAccountApiRepository
import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class BankAccountUseCase @Inject constructor(
    private val bankAccountApiRepository: BankAccountApiRepository,
) {
    fun getMyBankAccount(): Observable<MyBankAccount> {
        // Whatever reactive type the repository returns is converted with toObservable, so callers
        // always get an Observable stream.
        return bankAccountApiRepository.getBankAccount().toObservable()
    }

    fun sendMyBankAccount(bankAccount: MyBankAccount): Completable {
        return bankAccountApiRepository.sendBankAccount(bankAccount)
    }

    fun deleteMyBankAccount(): Completable {
        return bankAccountApiRepository.deleteBankAccount()
    }
}
