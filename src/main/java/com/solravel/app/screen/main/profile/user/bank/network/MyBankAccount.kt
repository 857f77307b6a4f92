/*
 * Account model used by the screen and use cases; all fields default to empty strings.
 */
package com.solravel.app.screen.main.profile.user.bank.network

data class MyBankAccount(
        val firstName: String = "",
        val secondLastName: String = "",
        val lastName: String = "",
        val iban: String = ""
)
