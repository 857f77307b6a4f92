/*
 * Carries referral program details, which consist only of a required title.
 */
package com.solravel.app.screen.main.balance.utils.network

data class ReferralProgramDetailsResponse(
    val title: String
)
