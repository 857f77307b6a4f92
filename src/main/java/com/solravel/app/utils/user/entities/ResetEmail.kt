/*
 * Wraps a single email address in a data class.
 */
package com.solravel.app.utils.user.entities

data class ResetEmail(
    val email: String
)
