/*
 * Response body holding the raw status text, which is later parsed into VersionStatus.
 */
package com.solravel.app.screen.main.utils.version

data class VersionResponse(
    val status: String
)
