/*
 * Checks password length, then confirmation, reporting only the first failure to the handler.
 */
package com.solravel.app.utils.validation

import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    companion object {
        private const val MIN_NUMBER_OF_SYMBOLS = 7
    }

    fun validate(password: String, verifyPassword: String, passwordErrorHandler: PasswordErrorHandler): Boolean {
        // Length is checked first, so a 6-character password is reported as short even if the
        // confirmation differs.
        return if (password.isEmpty() || password.length < MIN_NUMBER_OF_SYMBOLS) {
            passwordErrorHandler.onShortPasswordError()
            false
        } else if (password != verifyPassword) {
            passwordErrorHandler.onMatchPasswordError()
            false
        } else {
            true
        }
    }
}
