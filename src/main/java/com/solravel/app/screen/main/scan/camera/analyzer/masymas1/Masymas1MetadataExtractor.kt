/*
 * Reads receipt metadata for one receipt layout from recognized receipt lines, with each override
 * scanning the lines on its own using the companion's patterns and keywords. Most fields come from
 * the first line that a regex matches, reduced to the captured groups. The total instead keeps the
 * price of the last line whose label resembles a total keyword. Payment method and phone number go
 * to the base class with this layout's keywords and phone pattern.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas1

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

class Masymas1MetadataExtractor : BaseMetadataExtractor() {

    /**
     * Folds over every line, so a later line resembling TOTAL replaces an earlier hit: with two
     * such lines, the price split from the second one wins. The result is null when no line
     * qualifies.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return lineList.fold<ReceiptLine, String?>(null) { totalDetected, line ->

            val pair = lineUtilities.separatedTextAndPrice(line)
            val text = lineUtilities.modifiedAsTotalString(pair.first)
            val priceString = pair.second

            return@fold if (lineUtilities.isSimilarToAnyStringIn(text, TOTAL_LIST, requiredSimilarity = REQUIRED_TOTAL_STRING_SIMILARITY)) {
                priceString

            } else {
                totalDetected
            }
        }
    }

    /**
     * Only the first line containing a date and time is parsed. A new SimpleDateFormat is built
     * per call because that class keeps mutable parsing state. A ParseException is logged and
     * gives null instead of propagating.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        return lineList.asSequence()
            .mapNotNull { line ->
                DATE_REGEX.find(line, " ")
            }
            .firstOrNull()
            ?.let { date ->
                val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

                return@let try {
                    dateFormat.parse(date)

                } catch (exception: ParseException) {
                    Timber.e(exception)
                    null
                }
            }
    }

    /**
     * Takes the whole text of the first line carrying a store code, cuts out the Tda:NNNN part and
     * trims spaces, so "street text Tda:0123" becomes "street text".
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull {
                val findResult = STORE_CODE_REGEX.find(it, " ")

                return@mapNotNull if (findResult == null) {
                    null

                } else {
                    it
                }
            }
            .firstOrNull()
            ?.elementsToTextWithSpaceSeparator()
            ?.replace(STORE_CODE_REGEX, "")
            ?.trim()
    }

    /**
     * Joins the letter and the eight digits captured by CIF_REGEX, dropping the CIF prefix and
     * optional colon, so CIF:B12345678 gives B12345678.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line ->
                CIF_REGEX.findGroup(line, " ")
            }
            .firstOrNull()
            ?.let { cifCode ->
                val letterPrefix = cifCode[CIF_LETTER_INDEX]
                val numericSuffix = cifCode[CIF_NUMBER_INDEX]

                return@let letterPrefix + numericSuffix
            }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return super.paymentMethodFrom(
            lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )
    }

    override fun phoneNumberFrom(lineList: List<ReceiptLine>): String? {
        return super.phoneNumberFrom(
            lineList,
            phoneRegex = PHONE_REGEX
        )
    }

    /**
     * Returns the four digits captured after Tda: on the first line that has them, so Tda:0123
     * gives 0123.
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull {
                STORE_CODE_REGEX.findGroup(it, " ")
            }
            .firstOrNull()
            ?.let { matchResult ->
                return@let matchResult[STORE_CODE_INDEX]
            }
    }

    override fun lastMandatoryFeature(): ReceiptFieldType {
        return ReceiptFieldType.TOTAL
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        // Not possible to detect an unique number code from Mas y Mas 1 receipts
        return null
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yy' 'HH:mm"
        private const val STORE_CODE_INDEX = 1

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        private const val CASH_STRING = "METALICO"
        private const val CREDIT_CARD_STRING = "CONTACTLESS"

        private val TOTAL_LIST = listOf("TOTAL")

        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.90
        private const val TEXT_AFTER_ADDRESS_LINE = "CIF:B98565906"

        /**
         * Day 1 to 31, month 01 to 12, two-digit year and 24-hour time, in the order DATE_FORMAT
         * parses. The pattern is unanchored, so 05.03.24 is found as 5.03.24, which dd still reads
         * as day 5.
         */
        internal val DATE_REGEX = ("([1-9]|[1-2][0-9]|3[0-1])[.](0[1-9]|1[0-2])[.][0-9]{2}" +
                " (2[0-3]|[01][0-9]):[0-5][0-9]").toRegex()

        internal val CIF_REGEX = "CIF:?([AB])([0-9]{8})".toRegex()

        /**
         * Nine digits starting with 9, with optional single spaces between groups of 3, 2, 1, 1
         * and 2 digits, e.g. 912 34 5 6 78 or 912345678.
         */
        private val PHONE_REGEX = "9[0-9]{2} ?[0-9]{2} ?[0-9] ?[0-9] ?[0-9]{2}".toRegex()

        internal val STORE_CODE_REGEX = "Tda:([0-9]{4})".toRegex()
    }
}
