/*
 * Pairs the old and new password for a password change.
 */
package com.solravel.app.utils.user.entities

data class ChangePasswordRequest(val oldPassword: String, val newPassword: String)
