/*
 * Callbacks BankAccountValidator fires, one per failed bank-account field check.
 */
package com.solravel.app.utils.validation

interface BankAccountErrorHandler {

    fun onEmptyFirstNameError()

    fun onEmptyLastNameError()

    fun onInvalidIbanError()
}
