/*
 * Checks the date formatters: SpanishDateFormatter writes day/month/year and a 24-hour time and
 * gives null for a null date. DateFormatter.currentTime must be an ISO 8601 UTC timestamp with
 * milliseconds, taken at the moment of the call.
 */
package com.solravel.app.utils.formatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DateFormattersTest {

    @Test
    fun spanishFormatsPutTheDayFirstAndAMissingDateGivesNull() {
        // Only year, month, day, hour and minute are set, and the seconds and milliseconds keep
        // their current values; these are exactly the fields that both formats print.
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 18, 7) }.time
        val formatter = SpanishDateFormatter()
        assertEquals("05/03/2024", formatter.formatToDate(date))
        assertEquals("05/03/2024 18:07", formatter.formatToDateTime(date))
        assertNull(formatter.formatToDate(null))
        assertNull(formatter.formatToDateTime(null))
    }

    @Test
    fun currentTimeIsIso8601InUtc() {
        // Rounded down to whole seconds, so an instant 123 ms into a second counts from that
        // second's start and the lower bound is looser than the true call time.
        val before = System.currentTimeMillis() / 1000 * 1000
        val currentTime = DateFormatter().currentTime
        assertTrue(currentTime, currentTime.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(currentTime)!!.time
        assertTrue(parsed >= before && parsed <= System.currentTimeMillis())
    }
}
