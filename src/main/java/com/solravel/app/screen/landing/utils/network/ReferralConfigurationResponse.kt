/*
 * Response body of the referral configuration request, carrying only the activity flag.
 */
package com.solravel.app.screen.landing.utils.network

data class ReferralConfigurationResponse(
    val isActive: Boolean
)
