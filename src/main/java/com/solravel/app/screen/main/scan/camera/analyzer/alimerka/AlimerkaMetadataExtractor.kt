/*
 * Pulls receipt-level fields from Alimerka receipts: total, purchase date and time, receipt
 * number, store address, CIF, store code and payment method. Most getters run a regex over the
 * lines in order and take capture groups from the first matching line. The address is instead the
 * line that follows a known phrase, and the payment method comes from keyword similarity. The
 * regex-based getters return null when no line matches.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alimerka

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

class AlimerkaMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? =
        totalFrom(lineList, TOTAL_LIST)

    /**
     * Group 1 is the whole date and group 4 the whole time; groups 2, 3 and 5 are the day, month
     * and hour inside them. The date and time are joined by one space to fit DATE_FORMAT, and text
     * that still fails to parse is logged and gives null.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
        lineList.asSequence()
            .mapNotNull { DATE_REGEX.findGroup(it, separator = " ") }
            .firstOrNull()
            ?.let { groups ->
                val dateTextToParse = groups[DATE_INDEX] + " " + groups[TIME_INDEX]
                val receiptDateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                try {
                    receiptDateFormat.parse(dateTextToParse)
                } catch (exception: ParseException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Keeps the matched text itself: four, two and eight digits joined by hyphens, such as
     * "1234-56-12345678".
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull { UNIQUE_ID_REGEX.find(it, separator = " ") }
            .firstOrNull()

    /**
     * The address is the line right after the first one at least 90% similar to
     * TEXT_BEFORE_ADDRESS_LINE, with its elements joined by spaces.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? =
        lineUtilities.lineAfterLineContainingSimilar(
            lineList,
            TEXT_BEFORE_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()

    /**
     * The letter and the eight digits are joined without the space, so "CIF A12345678" gives
     * "A12345678".
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull { CIF_REGEX.findGroup(it, separator = " ") }
            .firstOrNull()
            ?.let {
                it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX]
            }

    /**
     * The colon and space after "Tienda" are optional, so both "Tienda: 0123" and "Tienda0123"
     * give "0123".
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull { STORE_CODE_REGEX.findGroup(it, separator = " ") }
            .firstOrNull()
            ?.let { it[STORE_CODE_INDEX] }

    /**
     * Lines are checked top to bottom, and within a line cash is checked before card, so the first
     * line naming either one decides the result.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        for (line in lineList) {
            val lineText = line.elementsToText()
            if (lineUtilities.containsSimilarStringIn(lineText, listOf(CASH_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, true)) {
                return PaymentMethod.CASH
            } else if (lineUtilities.containsSimilarStringIn(lineText, listOf(CREDIT_CARD_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, true)) {
                return PaymentMethod.CREDIT_CARD
            }
        }
        return null
    }

    override fun lastMandatoryFeature(): ReceiptFieldType =
        ReceiptFieldType.ID_NUMBER

    companion object {
        /**
         * ".+" needs at least one character between the date and the time. Both are range-checked:
         * day 01-31, month 01-12, hour 00-23 and minute 00-59.
         */
        private val DATE_REGEX = "((0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4}).+((2[0-3]|[01][0-9]):[0-5][0-9])"
            .toRegex()
        private val UNIQUE_ID_REGEX = "[0-9]{4}-[0-9]{2}-[0-9]{8}".toRegex()
        private val CIF_REGEX = "CIF ([AB])([0-9]{8})".toRegex()
        private val STORE_CODE_REGEX = "Tienda:? ?([0-9]{4})".toRegex()
        private val TOTAL_LIST = listOf("TOTAL EUR", "TOTAL")
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private const val TEXT_BEFORE_ADDRESS_LINE = "Compra realizada en nuestro"
        private const val DATE_INDEX = 1
        private const val TIME_INDEX = 4
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val STORE_CODE_INDEX = 1
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
    }
}
