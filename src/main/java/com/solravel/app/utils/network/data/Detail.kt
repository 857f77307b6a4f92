/*
 * Holds one entry of an error's details, with every field nullable.
 */
package com.solravel.app.utils.network.data

data class Detail(
    val code: String?,
    val message: String?,
    val target: String?
)
