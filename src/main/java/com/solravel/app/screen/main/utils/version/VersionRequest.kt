package com.solravel.app.screen.main.utils.version

data class VersionRequest(
    val buildVersion: String = "1.3.3",
    val source: String = "Android"
)
