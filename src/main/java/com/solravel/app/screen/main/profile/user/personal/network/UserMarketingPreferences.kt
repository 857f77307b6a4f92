package com.solravel.app.screen.main.profile.user.personal.network

/**
 * Body of both marketing-preferences calls; both flags default to null.
 */
data class UserMarketingPreferences(
    val marketingEmailsAccepted: Boolean? = null,
    val marketingPushNotificationsAccepted: Boolean? = null
)
