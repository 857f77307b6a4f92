/*
 * Describes a server error; only message is non-nullable, the rest may be absent.
 */
package com.solravel.app.utils.network.data

data class Error(
    val code: String?,
    val details: List<Detail>?,
    val innerError: InnerError?,
    val message: String,
    val target: String?
)
