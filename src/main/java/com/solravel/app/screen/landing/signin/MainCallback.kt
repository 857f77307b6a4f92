/*
 * Lets the sign-in flow report to its host activity that sign-in has finished.
 */
package com.solravel.app.screen.landing.signin

interface MainCallback {
    fun onSignInFinished()
}
