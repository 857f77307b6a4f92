/*
 * Payload for userApi.register; marketing consent time defaults to an empty string.
 */
package com.solravel.app.utils.user.entities

data class EmailRegisterUser constructor(
    val email: String,
    val password: String,
    val termsOfServiceAcceptedAt: String,
    val referralCode: String,
    val marketingConsentAcceptedAt: String = ""
)
