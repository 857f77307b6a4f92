/*
 * Pulls receipt metadata out of the recognised lines. Most fields scan the lines in order and keep
 * the first regex match, and the lazy sequence stops at that line. When a field needs a capture
 * group, only that group is taken from the match. Total and payment method hand fixed keyword
 * lists to the base-class helpers. The address is never extracted, and the total is declared as
 * the last mandatory field.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.eroski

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

internal class EroskiMetadataExtractor : BaseMetadataExtractor() {
    /**
     * Always null, so no address is read from these receipts.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? = null

    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return totalFrom(
            lineList = lineList,
            totalStringList = TOTAL_LIST
        )
    }

    /**
     * The match is day-month-year joined by hyphens, then a space and a 24-hour time; the regex
     * already limits day, month, hour and minute to valid ranges before parsing.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        var date: Date? = null
        val dateString = lineList.asSequence()
            .mapNotNull { line -> DATE_REGEX.find(line, " ") }
            .firstOrNull()
        if (dateString != null) {
            // A new formatter is made on each call; the quoted space in the pattern matches the
            // space in the regex.
            val format = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

            try {
                date = format.parse(dateString)
            } catch (e: ParseException) {
                // A parse failure is logged, and the method returns null as if no date were found.
                Timber.e(e)
            }
        }
        return date
    }

    /**
     * The first text shaped as digit groups of 3, 2, 1 and 4, separated by single spaces.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line -> UNIQUE_ID_REGEX.find(line, " ") }
            .firstOrNull()
    }

    /**
     * Letter A or B, an optional hyphen, then 8 digits; the hyphen is dropped, so "B-12345678"
     * gives "B12345678".
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line -> CIF_REGEX.findGroup(line, " ") }
            .firstOrNull()
            ?.let { match ->
                val letter = match[CIF_LETTER_INDEX]
                val number = match[CIF_NUMBER_INDEX]
                "$letter$number"
            }
    }

    /**
     * "C", "P", each followed by an optional space, comma or dot, then an optional colon and 5
     * digits; "C.P.:12345" gives "12345".
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line -> POST_CODE_REGEX.findGroup(line, "") }
            .firstOrNull()
            ?.let { match -> match[POST_CODE_INDEX] }
    }

    /**
     * "C", an optional colon, an optional space, then 4 digits; "C: 1234" gives "1234".
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line -> STORE_CODE_REGEX.findGroup(line, " ") }
            .firstOrNull()
            ?.let { match -> match[STORE_CODE_INDEX] }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return paymentMethodFrom(
            lineList = lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )
    }

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    companion object {
        /**
         * Keywords are written without spaces.
         */
        private val TOTAL_LIST = listOf(
            "TOTALACOBRAR",
            "TOTALEUR",
            "TOTAL",
            "TOTALAPAGAR",
        )

        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"

        /**
         * Separators and field order must match DATE_FORMAT, or the parse below fails.
         */
        private val DATE_REGEX =
            """(0[1-9]|[1-2][0-9]|3[0-1])-(0[1-9]|1[0-2])-[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]""".toRegex()
        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"

        private val UNIQUE_ID_REGEX = """[0-9]{3} [0-9]{2} [0-9]{1} [0-9]{4}""".toRegex()

        private val CIF_REGEX = """([AB])-?([0-9]{8})""".toRegex()
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        private val STORE_CODE_REGEX = """C:? ?([0-9]{4})""".toRegex()
        private const val STORE_CODE_INDEX = 1

        private val POST_CODE_REGEX = """C[ ,.]?P[ ,.]?:?([0-9]{5})""".toRegex()
        private const val POST_CODE_INDEX = 1
    }
}
