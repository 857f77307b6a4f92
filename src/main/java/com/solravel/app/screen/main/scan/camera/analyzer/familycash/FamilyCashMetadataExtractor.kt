/*
 * Pulls receipt metadata out of scanned lines: total, shopping date, receipt number, address, post
 * code, CIF code, payment method and phone. Each method scans the whole list independently and
 * shares no state with the others. Most use regexes on a line's text joined with spaces. The
 * others use similarity matching through lineUtilities. Address and post code both key on a line
 * resembling POST_CODE_LINE_TEXT.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.familycash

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

class FamilyCashMetadataExtractor : BaseMetadataExtractor() {
    /**
     * The fold keeps the price of the last line whose text resembles an entry of TOTAL_LIST, so a
     * later total line overrides an earlier one. It gives null when no line qualifies.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? =
        lineList.fold(null as String?) { currentTotal, line ->
            val (text, price) = lineUtilities.separatedTextAndPrice(line)
            val modifiedText = lineUtilities.modifiedAsTotalString(text)
            val containsTotal =
                lineUtilities.isSimilarToAnyStringIn(modifiedText, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)
            if (containsTotal) {
                price
            } else {
                currentTotal
            }
        }

    /**
     * Takes the first time-then-date match across the lines and parses it with DATE_FORMAT. The
     * quoted space in the format lines up with the single space the regex requires. A parse
     * failure is logged and gives null.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {

        fun dateString() = lineList
            .asSequence()
            .mapNotNull { line -> DATE_REGEX.find(line, " ") }
            .firstOrNull()

        fun parsedDate(dateString: String?) =
            if (dateString != null) {
                val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

                try {
                    dateFormat.parse(dateString)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            } else {
                null
            }

        return dateString().let(::parsedDate)
    }

    /**
     * Returns the first line's match of three digits, a dot and three digits at the end of its
     * joined text, for example "123.456".
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull { line -> UNIQUE_ID_REGEX.find(line, " ") }
            .firstOrNull()

    /**
     * The street comes from the line just before the one resembling POST_CODE_LINE_TEXT at 0.9
     * similarity. The line right after the street line has that text removed and is trimmed,
     * giving "street, rest". With no such line, only the street is returned.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val lineBeforeCIF: ReceiptLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList,
            POST_CODE_LINE_TEXT,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        ) ?: return null
        val streetName = lineBeforeCIF.elementsToTextWithSpaceSeparator()
        // indexOf returns the first equal line, so a duplicate of the street line earlier in the
        // list would shift this lookup.
        val lineWithCityAndZipCode = lineList.getOrNull(lineList.indexOf(lineBeforeCIF) + 1)
        return if (lineWithCityAndZipCode != null) {
            val cityWithZipCode = lineWithCityAndZipCode
                .elementsToTextWithSpaceSeparator()
                .replace(TEXT_AFTER_ADDRESS_LINE, "")
                .trim()
            "$streetName, $cityWithZipCode"
        } else {
            streetName
        }
    }

    /**
     * Looks for the first line resembling POST_CODE_LINE_TEXT that also holds a five-digit run,
     * and returns that run. A similar line without five digits is skipped and the scan goes on.
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach { line ->
            val text = line.elementsToText()
            if (lineUtilities.containsSimilarStringIn(
                    text,
                    listOf(POST_CODE_LINE_TEXT),
                    POST_CODE_SIMILARITY
                )
            ) {
                POST_CODE_REGEX.find(text)?.let {
                    return it.value
                }
            }
        }
        return null
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        val groupList: List<String> = lineList
            .asSequence()
            .mapNotNull { line -> CIF_REGEX.findGroup(line, " ") }
            .firstOrNull()
            ?: return null
        // Groups 1 and 2 are the letter and the eight digits, joined without the "CIF:" prefix.
        // For example, "CIF:A12345678" gives "A12345678".
        return groupList[CIF_LETTER_INDEX] + groupList[CIF_NUMBER_INDEX]
    }

    /**
     * The first line matching either string wins. Within one line, cash is checked before card, so
     * a line resembling both reports CASH.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        lineList.forEach {
            val text = it.elementsToText()
            if (lineUtilities.containsSimilarStringIn(
                    text, listOf(CASH_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, true
                )
            ) {
                return PaymentMethod.CASH
            }

            if (lineUtilities.containsSimilarStringIn(
                    text, listOf(CREDIT_CARD_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, true
                )
            ) {
                return PaymentMethod.CREDIT_CARD
            }
        }
        return null
    }

    override fun phoneNumberFrom(lineList: List<ReceiptLine>) =
        phoneNumberFrom(lineList, PHONE_REGEX)

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    companion object {
        private val TOTAL_LIST = listOf("TOTAL")
        private val POST_CODE_REGEX = "[0-9]{5}".toRegex()
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TEF"

        private const val POST_CODE_LINE_TEXT = "CIF:B98565906"

        private const val DATE_FORMAT = "HH:mm' 'dd/MM/yyyy"

        private val DATE_REGEX =
            "(2[0-3]|[01][0-9]):[0-5][0-9] (0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4}".toRegex()
        val UNIQUE_ID_REGEX = "[0-9]{3}[.][0-9]{3}$".toRegex()
        /**
         * Accepts nine digits starting with 6 (1+2+2+1+1+2), with optional single spaces at the
         * fixed break points.
         */
        private val PHONE_REGEX = "6[0-9]{2} ?[0-9]{2} ?[0-9] ?[0-9] ?[0-9]{2}".toRegex()

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private val CIF_REGEX = "CIF:?([AB])([0-9]{8})".toRegex()

        /**
         * Reusing this text means the address line split and the post-code search key on the same
         * receipt line.
         */
        private const val TEXT_AFTER_ADDRESS_LINE = POST_CODE_LINE_TEXT
        private const val POST_CODE_SIMILARITY = 0.9
        /**
         * Address lookup uses the same 0.9 threshold as the post-code search.
         */
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = POST_CODE_SIMILARITY
    }
}
