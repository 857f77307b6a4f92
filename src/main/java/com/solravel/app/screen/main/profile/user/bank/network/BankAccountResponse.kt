/*
 * Result of the GET request; each field defaults to an empty string when the constructor is not
 * given it.
 */
package com.solravel.app.screen.main.profile.user.bank.network

data class BankAccountResponse(
        val firstName: String = "",
        val secondLastName: String = "",
        val lastName: String = "",
        val iban: String = ""
)
