package com.solravel.app.utils.formatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Formats dates the Spanish way, in the device's time zone: "31/12/2024" and "31/12/2024 18:05".
 * A missing date gives null, which callers turn into an empty string.
 */
class SpanishDateFormatter @Inject constructor() {

    fun formatToDate(date: Date?): String? = date?.let { format(it, DATE_PATTERN) }

    fun formatToDateTime(date: Date?): String? = date?.let { format(it, DATE_TIME_PATTERN) }

    private fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, SPANISH_LOCALE).format(date)

    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
        private const val DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm"
        private val SPANISH_LOCALE = Locale("es", "ES")
    }
}
