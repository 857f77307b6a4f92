/*
 * Request body whose defaults send this build's version name and an Android source tag.
 */
package com.solravel.app.screen.main.utils.version

import com.solravel.app.BuildConfig

data class VersionRequest(
    val buildVersion: String = BuildConfig.VERSION_NAME,
    val source: String = "Android"
)
