/*
 * Pairs a value of any type with the label that toString returns.
 */
package com.solravel.app.utils.user.entities

class Option<T>(
    val value: T,
    val displayName: String
) {
    override fun toString() = displayName
}
