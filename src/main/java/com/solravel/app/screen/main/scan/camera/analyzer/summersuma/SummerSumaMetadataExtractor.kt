/*
 * Pulls receipt metadata for one store format out of recognised lines, mostly by scanning the
 * lines in order and keeping the first regex match. The post code is read from the address result,
 * so it exists only when addressFrom succeeds. A date that matches but fails to parse is logged
 * and gives null. The markers, indexes and patterns used by each lookup live in the companion
 * object.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.summersuma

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

class SummerSumaMetadataExtractor : BaseMetadataExtractor() {
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return totalFrom(lineList, TOTAL_LIST)
    }

    /**
     * Only the first line matching DATE_REGEX is used. If its text fails to parse, the result is
     * null and later lines are not tried.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
        lineList.asSequence()
            .mapNotNull { find(DATE_REGEX, it, " ") }
            .firstOrNull()
            ?.let { stringDate ->
                val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                try {
                    dateFormat.parse(stringDate)
                } catch (exception: ParseException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Takes index 1 of the groups findGroup returns for the first matching line. In
     * UNIQUE_ID_REGEX that group is the eight characters after "FACTURA" and its optional colon.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { lineItem ->
                findGroup(UNIQUE_ID_REGEX, lineItem, " ")
            }
            .firstOrNull()
            ?.get(UNIQUE_ID_INDEX)
    }

    /**
     * The first address line is the line after the one similar to TEXT_BEFORE_ADDRESS_LINE.
     * Searching again with that first line's text finds a second line. The result is "first,
     * second", or just the first line when no second line is found.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val lineUtils = lineUtilities
        return lineUtils.lineAfterLineContainingSimilar(
            lineList = lineList,
            text = TEXT_BEFORE_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
        )
            ?.elementsToTextWithSpaceSeparator()
            ?.let { firstLine ->
                lineUtils.lineAfterLineContainingSimilar(
                    lineList = lineList,
                    text = firstLine,
                    similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
                )
                    ?.elementsToTextWithSpaceSeparator()
                    ?.let { secondLine ->
                        "$firstLine, $secondLine"
                    } ?: firstLine
            }
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        // The post code is the first run of five digits anywhere in the joined address text, so no
        // address means no post code.
        return addressFrom(lineList)?.let(::postCodeFrom)
    }

    private fun postCodeFrom(text: String): String? {
        return POST_CODE_REGEX.find(text)?.value
    }

    /**
     * CIF_REGEX needs A or B, a space or hyphen, then eight digits. For example, "B-12345678"
     * gives "B12345678", because groups 1 and 2 are joined without the separator.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { lineItem ->
                findGroup(CIF_REGEX, lineItem, " ")
            }
            .firstOrNull()?.let {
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

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    companion object {
        /**
         * The quoted space matches the single space between date and time that DATE_REGEX
         * requires.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val UNIQUE_ID_INDEX = 1
        private const val TEXT_BEFORE_ADDRESS_LINE = "SUMAS.L."
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.92
        private val TOTAL_LIST = listOf("TOTAL TICKET")
        private val DATE_REGEX =
            Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]")
        private val UNIQUE_ID_REGEX = Regex("FACTURA:?(.{8})")
        private val CIF_REGEX = Regex("([AB])[ -]([0-9]{8})")
        private val POST_CODE_REGEX = Regex("[0-9]{5}")
    }
}
