/*
 * Top-level error payload pairing an optional Error with an optional trace id.
 */
package com.solravel.app.utils.network.data

data class ErrorResponse(
    val error: Error?,
    val traceId: String?
)
