/*
 * Enumerates the four sign-in methods, each with its name string.
 */
package com.solravel.app.utils.user.entities

enum class LoginMethod(val methodName: String) {
    PASSWORD("Password"),
    GOOGLE("Google"),
    FACEBOOK("Facebook"),
    APPLE("Apple")
}
