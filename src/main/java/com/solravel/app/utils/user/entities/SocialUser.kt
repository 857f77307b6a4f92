/*
 * Provider and access token with optional name details; strings default to empty, names to null.
 */
package com.solravel.app.utils.user.entities

data class SocialUser(
    val provider: String= "",
    val accessToken: String= "",
    val additionalInformation: AdditionalInformation? = null,
){
    data class AdditionalInformation(
        val firstName: String = "",
        val lastName: String = ""
    )
}
