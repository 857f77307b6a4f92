/*
 * Builds a relative "time ago" label in Spanish through Android's DateUtils, first at day
 * granularity and then coarser. The digits in each result decide whether to retry at week and then
 * at year granularity. The default locale is switched to Spanish for these calls and set back
 * before returning.
 */
package com.solravel.app.screen.main.balance.utils

import android.text.format.DateUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TimeSpanUtil @Inject constructor() {

    companion object {
        private val spanishLocale = Locale("es", "ES")
        private val ANY_NON_DIGIT_REGEX = Regex("\\D+")
        private const val MAX_DAYS = 7
        private const val MAX_WEEKS = 4
    }

    // Formats the span in Spanish, moving to weeks and then years when the number gets too large
    fun getTimeSpan(createdAt: Date, currentTime: Long): String {
        val defaultLocale = Locale.getDefault()
        var timeSpan: String
        // DateUtils reads the process-wide default locale, so the Spanish locale is set here and
        // the saved one is restored just before the return.
        Locale.setDefault(spanishLocale)
        timeSpan = DateUtils.getRelativeTimeSpanString(
            createdAt.time,
            currentTime,
            DateUtils.DAY_IN_MILLIS,
        ).toString()

        // Removes every non-digit, so a label whose only digits are 10 gives 10, which is above 7
        // and is rebuilt in weeks. A label with no digits gives null and is kept as it is.
        val difference = ANY_NON_DIGIT_REGEX.replace(timeSpan, "").toIntOrNull()
        if (difference != null) {
            if (difference > MAX_DAYS) {
                timeSpan = DateUtils.getRelativeTimeSpanString(
                    createdAt.time,
                    currentTime,
                    DateUtils.WEEK_IN_MILLIS,
                ).toString()

                val timeSpanWeeks = ANY_NON_DIGIT_REGEX.replace(timeSpan, "").toIntOrNull()
                if (timeSpanWeeks != null) {
                    if (timeSpanWeeks > MAX_WEEKS) {
                        timeSpan = DateUtils.getRelativeTimeSpanString(
                            createdAt.time,
                            currentTime,
                            (DateUtils.WEEK_IN_MILLIS * 52),
                        ).toString()
                    }
                }
            }
        }
        Locale.setDefault(defaultLocale)
        return timeSpan
    }
}
