/*
 * Receives the outcome of a social sign-in: success, or an error message.
 */
package com.solravel.app.screen.landing.utils

interface LoginCallback {
  fun onSuccess()
  fun onError(error: String)
}
