/*
 * Request body for PushApi that wraps the FCM registration token string.
 */
package com.solravel.app.utils.firebase

data class PushRegistrationToken(
    val registrationToken: String
)
