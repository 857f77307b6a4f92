/*
 * Validates a bank account's first name, last name and IBAN, reporting each failed check to the
 * supplied handler.
 */
package com.solravel.app.utils.validation

import com.solravel.app.screen.main.profile.user.bank.network.MyBankAccount
import javax.inject.Inject

class BankAccountValidator @Inject constructor(
    private val ibanValidator: IbanValidator
) {

    fun validate(
        account: MyBankAccount,
        errorHandler: BankAccountErrorHandler
    ): Boolean {
        // No check returns early, so one call can trigger up to three callbacks before returning
        // false.
        var isValid = true
        if (account.firstName.isEmpty()){
            isValid = false
            errorHandler.onEmptyFirstNameError()
        }
        if (account.lastName.isEmpty()){
            isValid = false
            errorHandler.onEmptyLastNameError()
        }
        if (!ibanValidator.validate(account.iban)){
            isValid = false
            errorHandler.onInvalidIbanError()
        }
        return isValid
    }
}
