/*
 * Holds a provider, access token, acceptance fields, referral code and optional name details;
 * every string defaults to empty, so any omitted field becomes an empty string.
 */
package com.solravel.app.utils.user.entities

data class SocialRegisterUser(
    val provider: String  = "",
    val accessToken: String= "",
    val termsOfServiceAcceptedAt: String= "",
    val additionalInformation: AdditionalInformation? = null,
    val referralCode: String= "",
    val marketingConsentAcceptedAt: String= "",
){
    /**
     * Name pair kept separate so the whole block can be null.
     */
    data class AdditionalInformation(
        val firstName: String = "",
        val lastName: String = ""
    )
}
