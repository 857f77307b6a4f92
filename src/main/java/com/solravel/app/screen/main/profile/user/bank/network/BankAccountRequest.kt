/*
 * Body of the POST request; every field is non-null and none has a default.
 */
package com.solravel.app.screen.main.profile.user.bank.network

data class BankAccountRequest(
        val firstName: String,
        val secondLastName: String,
        val lastName: String,
        val iban: String
)
