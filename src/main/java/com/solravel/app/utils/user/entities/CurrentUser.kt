/*
 * Session returned by login, registration and refresh, then stored by saveCurrentUser.
 */
package com.solravel.app.utils.user.entities

data class CurrentUser(
    val accessToken: String,
    val authenticationType: String,
    val refreshToken: String,
    val user: User
)
