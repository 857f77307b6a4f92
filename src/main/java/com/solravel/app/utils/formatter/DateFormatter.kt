/*
 * Produces the current moment as a UTC timestamp string for the server.
 */
package com.solravel.app.utils.formatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Formats timestamps for the server: ISO-8601 in UTC, e.g. "2024-05-01T10:00:00.000Z".
 */
class DateFormatter @Inject constructor() {

    /**
     * This is a getter, so each read formats a new Date with its own new SimpleDateFormat, and no
     * formatter is shared between threads.
     */
    val currentTime: String
        get() = SimpleDateFormat(ISO_8601_PATTERN, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

    companion object {
        private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
