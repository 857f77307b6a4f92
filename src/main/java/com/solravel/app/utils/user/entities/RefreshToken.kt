/*
 * Carries an expired access token paired with its refresh token.
 */
package com.solravel.app.utils.user.entities

data class RefreshToken(
    val expiredAccessToken: String,
    val refreshToken: String
)
