/*
 * Email and password credentials passed to the login call.
 */
package com.solravel.app.utils.user.entities

data class EmailUser constructor(
    val password: String,
    val email: String
)
