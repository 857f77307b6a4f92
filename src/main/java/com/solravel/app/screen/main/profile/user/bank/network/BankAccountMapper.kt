/*
 * Copies firstName, secondLastName, lastName and iban one to one between the network types and
 * MyBankAccount. It does no trimming or validation, so values are sent exactly as given.
 */
package com.solravel.app.screen.main.profile.user.bank.network

import javax.inject.Inject

class BankAccountMapper @Inject constructor() {

    /**
     * Fields are copied as they are; an empty value stays empty.
     */
    fun mapCurrentBankAccount(bankAccountResponse: BankAccountResponse): MyBankAccount {
        return MyBankAccount(
                firstName = bankAccountResponse.firstName,
                secondLastName = bankAccountResponse.secondLastName,
                lastName = bankAccountResponse.lastName,
                iban = bankAccountResponse.iban
        )
    }

    fun mapBankAccountRequest(account: MyBankAccount): BankAccountRequest {
        return BankAccountRequest(
                firstName = account.firstName,
                secondLastName = account.secondLastName,
                lastName = account.lastName,
                iban = account.iban
        )
    }
}
