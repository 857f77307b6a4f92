/*
 * Pulls receipt metadata out of recognised receipt lines: the total, the date and time, the
 * address, the CIF code and the payment method. Each method scans the whole line list on its own
 * and returns the first hit, or null. Matching combines the lineUtilities helpers with the regexes
 * and marker strings in the companion. This format never yields a unique number, and it reports
 * DATE as its last mandatory field.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lupa

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

internal class LupaMetadataExtractor : BaseMetadataExtractor() {

    /**
     * The outer loop runs over marker strings, so every line is tested against TOTALAPAGAR before
     * any line is tested against TOTAL. When a line's cleaned text part is similar enough to a
     * marker, that line's price part is returned.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        val modifiedTotalStringList = TOTAL_LIST
        modifiedTotalStringList.forEach { stringToCheck ->
            lineList.forEach { line ->
                val textAndPrice = lineUtilities.separatedTextAndPrice(line)
                val cleanTotalString = lineUtilities.modifiedAsTotalString(textAndPrice.first)
                val isSimilar = lineUtilities.isSimilarToProvidedString(cleanTotalString, stringToCheck, REQUIRED_TOTAL_STRING_SIMILARITY)
                if (isSimilar) {
                    return textAndPrice.second
                }
            }
        }
        return null
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The sequence makes the search lazy. It stops at the first line where the date regex
        // matches.
        val dateString = lineList.asSequence().mapNotNull { line ->
            DATE_REGEX.find(line, " ")
        }.firstOrNull()
        return dateString?.let {
            // A match such as "31/12/2022 08:05" becomes a Date. If parsing fails, the error is
            // logged and the result is null.
            val formatter = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            try {
                formatter.parse(it)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = null

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // The address is the whole line directly above the first line that reaches 0.9 similarity
        // to the marker text. Its elements are joined with spaces.
        return lineUtilities.lineBeforeLineContainingSimilar(
            lineList = lineList,
            text = TEXT_AFTER_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence().mapNotNull { line ->
            CIF_REGEX.findGroup(line, " ")
        }.firstOrNull()?.let {
            // Group 1 is the letter and group 2 is the eight digits. For example, "A12345678"
            // gives "A" + "12345678".
            it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX]
        }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return paymentMethodFrom(
            lineList = lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )
    }

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.DATE

    companion object {
        /**
         * The longer phrase is listed first so it gets a chance to match before the bare TOTAL.
         */
        private val TOTAL_LIST = listOf(
            "TOTALAPAGAR",
            "TOTAL"
        )

        /**
         * The regex limits day to 01–31, month to 01–12, hour to 00–23 and minute to 00–59. It
         * does not check day-month combinations.
         */
        private val DATE_REGEX =
            Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]")

        // 01/01/2023 19:56
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"

        private val CIF_REGEX = Regex("([AB])([0-9]{8})")
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        private const val TEXT_AFTER_ADDRESS_LINE = "SEMARK AC GROUP"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private const val CASH_STRING = "METALICO"
        private const val CREDIT_CARD_STRING = "TARJETA"
    }
}
