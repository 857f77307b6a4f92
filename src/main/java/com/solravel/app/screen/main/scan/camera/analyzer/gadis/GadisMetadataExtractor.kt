/*
 * Reads GADIS receipt metadata by scanning the receipt lines in order, and each field takes the
 * first line that matches its pattern. Date, unique number, CIF and store code use this class's
 * own regexes on each ReceiptLine, always passing a space as the separator. Total, payment method
 * and address go through base-class helpers with GADIS-specific strings. The classes share no
 * mutable state, since all patterns and constants are immutable companion values.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.gadis

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 *   Extracts the metadata fields from GADIS receipts:
 *
 *      - address: the line after the line similar to 'TEXT_BEFORE_ADDRESS_LINE'
 *      - shopping date: first 'DATE_REGEX' occurrence, parsed with 'DATE_FORMAT'
 *      - store code: first 'STORE_CODE_REGEX' occurrence
 *      - unique number: first 'UNIQUE_ID_REGEX' occurrence
 *      - CIF: first 'CIF_REGEX' occurrence (letter + number)
 *      - total: line starting with one of 'TOTAL_LIST'
 *      - payment method: 'CASH_STRING' or 'CREDIT_CARD_STRING'
 */
internal class GadisMetadataExtractor : BaseMetadataExtractor() {

    companion object {
        /**
         * Two-digit day 01–31, "/", month 01–12, "/", a four-digit year, one space, then hours
         * 00–23 and minutes 00–59; DATE_FORMAT parses this same shape.
         */
        private val DATE_REGEX = Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]")
        /**
         * Not anchored, so it also matches inside a longer token, such as the first six characters
         * of "T123456".
         */
        private val UNIQUE_ID_REGEX = Regex("T[0-9]{5}")
        /**
         * Group 1 captures the letter and group 2 the eight digits. cifCodeFrom joins them again
         * without any separator.
         */
        private val CIF_REGEX = Regex("([AB])([0-9]{8})")
        /**
         * Takes "TIENDA", an optional colon and an optional single space, then captures three
         * digits in group 1, so "TIENDA: 012" yields "012".
         */
        private val STORE_CODE_REGEX = Regex("TIENDA:? ?([0-9]{3})")

        private val TOTAL_LIST = listOf("TOTAL")

        /**
         * The quoted space matches the literal space that DATE_REGEX requires between date and
         * time.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"

        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETAS"

        private const val TEXT_BEFORE_ADDRESS_LINE = "GADIS"
        /**
         * Minimum similarity a line must reach against TEXT_BEFORE_ADDRESS_LINE before the next
         * line counts as the address.
         */
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private const val STORE_CODE_INDEX = 1

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
    }

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    override fun totalFrom(lineList: List<ReceiptLine>) = totalFrom(lineList, TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The lazy sequence stops at the first line with a match, and later lines are never
        // searched.
        val dateString = lineList.asSequence().mapNotNull { DATE_REGEX.find(it, " ") }.firstOrNull()
        var date: Date? = null
        if (dateString != null) {
            val format = SimpleDateFormat(DATE_FORMAT, BaseMetadataExtractor.SPANISH_LOCALE)
            try {
                date = format.parse(dateString)
            } catch (e: ParseException) {
                // A string that matched the regex but still fails to parse is only logged, and the
                // method returns null.
                Timber.e(e)
            }
        }
        return date
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull { UNIQUE_ID_REGEX.find(it, " ") }.firstOrNull()

    override fun addressFrom(lineList: List<ReceiptLine>): String? =
        lineUtilities.lineAfterLineContainingSimilar(lineList, TEXT_BEFORE_ADDRESS_LINE, REQUIRED_ADDRESS_LINE_SIMILARITY)
            ?.elementsToTextWithSpaceSeparator()

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList
            .asSequence()
            .mapNotNull {
                // findGroup yields the group list, where index 0 is the whole match, which is why
                // the indexes start at 1.
                CIF_REGEX.findGroup(it, " ")
            }
            .firstOrNull()
            ?.let {
                "${it[CIF_LETTER_INDEX]}${it[CIF_NUMBER_INDEX]}"
            }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList
            .asSequence()
            .mapNotNull { STORE_CODE_REGEX.findGroup(it, " ") }
            .firstOrNull()?.get(STORE_CODE_INDEX)
}
