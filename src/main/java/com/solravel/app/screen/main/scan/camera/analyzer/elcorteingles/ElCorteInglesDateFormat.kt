/*
 * Parses receipt date-times whose month is a three-letter Spanish abbreviation by swapping that
 * abbreviation for its two-digit number and then parsing with a numeric pattern.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ElCorteInglesDateFormat {
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

    @Throws(ParseException::class)
    fun parse(dateString: String): Date? {
        // The first run of three lowercase letters is taken as the month, so dd/abr/yy HH:mm
        // becomes dd/04/yy HH:mm; with no such run, or an unknown abbreviation, parse returns null
        // instead of throwing.
        val monthString = "[a-z]{3}".toRegex().find(dateString)?.value
        val monthNumber = monthString?.let { monthNameToNumberMap[it] }
        return if (monthString != null && monthNumber != null) {
            val preparedDateString = dateString.replace(monthString, monthNumber, ignoreCase = true)
            dateFormat.parse(preparedDateString)
        } else {
            null
        }
    }

    companion object {
        private const val DATE_FORMAT = "dd/MM/yy' 'HH:mm"
        val SPANISH_LOCALE = Locale("es", "ES")

        private val monthNameToNumberMap = mapOf(
            "ene" to "01",
            "feb" to "02",
            "mar" to "03",
            "abr" to "04",
            "may" to "05",
            "jun" to "06",
            "jul" to "07",
            "ago" to "08",
            "sep" to "09",
            "oct" to "10",
            "nov" to "11",
            "dic" to "12"
        )
    }
}
