/*
 * Callbacks PasswordValidator fires for too-short or mismatched passwords.
 */
package com.solravel.app.utils.validation

interface PasswordErrorHandler {

    fun onShortPasswordError()

    fun onMatchPasswordError()
}
