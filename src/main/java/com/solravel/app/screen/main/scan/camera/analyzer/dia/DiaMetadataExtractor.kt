/*
 * Reads receipt-level metadata from the OCR lines of a DIA receipt. Each extractor scans the lines
 * in order and keeps the first match, so an earlier line wins over later ones. Total and payment
 * method delegate to the base class with DIA-specific keywords. Date and store code share one
 * date-time pattern, and the store code is the five digits printed right after it.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.dia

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

class DiaMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? = super.totalFrom(lineList, TOTAL_LIST)

    /**
     * Takes the first line matching DATE_REGEX and parses it with DATE_FORMAT. It returns null
     * when no line matches, and a ParseException is logged and also yields null.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        val rawShoppingDate =
            lineList.asSequence().mapNotNull { DATE_REGEX.find(it, " ") }.firstOrNull()
        var shoppingDate: Date? = null
        rawShoppingDate?.let {
            val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            try {
                shoppingDate = dateFormat.parse(it)
            } catch (e: ParseException) {
                Timber.e(e)
            }
        }
        return shoppingDate
    }

    /**
     * Only lines fuzzily matching "N.FACT.S:" at 0.9 similarity are searched, and the first run of
     * eight digits is taken. So "N.FACT.S: 1234567890" yields "12345678", and matching lines
     * without such a run are skipped.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull {
            val lineText = it.elementsToTextWithSpaceSeparator()
            if (lineUtilities.containsSimilarStringIn(
                    lineText,
                    listOf(TEXT_BEFORE_UNIQUE_ID),
                    UNIQUE_ID_SIMILARITY,
                    true
                )
            ) {
                UNIQUE_ID_REGEX.find(lineText)?.value
            } else {
                null
            }
        }.firstOrNull()

    /**
     * Returns the line lying between a line similar to "DIA" and one similar to "FACTURA", as
     * space-separated text, with 0.9 similarity required.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? =
        lineUtilities.lineBetweenTwoLinesContainingSimilar(
            lineList, TEXT_BEFORE_ADDRESS_LINE, TEXT_AFTER_ADDRESS_LINE, REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()

    /**
     * Group 1 holds the five digits, so "CP:28001" yields "28001".
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? =
        (lineList.asSequence().mapNotNull { POST_CODE_REGEX.findGroup(it, "") }.firstOrNull())?.get(POST_CODE_INDEX)

    /**
     * Accepts one optional character and an optional space after "CIF", then a code starting with
     * A or B followed by eight digits, which is group 1.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        (lineList.asSequence().mapNotNull { CIF_REGEX.findGroup(it, " ") }.firstOrNull())?.get(CIF_INDEX)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        (lineList.asSequence().mapNotNull { STORE_CODE_REGEX.findGroup(it, " ") }.firstOrNull())?.get(STORE_CODE_INDEX)

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    companion object {
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val TEXT_BEFORE_ADDRESS_LINE = "DIA"
        private const val TEXT_AFTER_ADDRESS_LINE = "FACTURA"

        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJET"

        /**
         * The quoted space matches the single space DATE_REGEX requires between date and time.
         */
        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"
        private val TOTAL_LIST = listOf(
            "TOTALCOMPRAGRUPODIA",
            "TOTALCOMPRALAPLAZADE",
            "TOTALAPAGAREUROS"
        )

        private const val UNIQUE_ID_SIMILARITY = 0.9
        private const val STORE_CODE_INDEX = 4
        private const val CIF_INDEX = 1
        private const val POST_CODE_INDEX = 1

        private const val TEXT_BEFORE_UNIQUE_ID = "N.FACT.S:"

        private const val DATE_REGEX_PATTERN =
            "(0[1-9]|[1-2][0-9]|3[0-1])-(0[1-9]|1[0-2])-[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]"

        private val DATE_REGEX = DATE_REGEX_PATTERN.toRegex()
        private val UNIQUE_ID_REGEX = "[0-9]{8}".toRegex()
        private val STORE_CODE_REGEX =
            "$DATE_REGEX_PATTERN ([0-9]{5})".toRegex()
        private val CIF_REGEX =
            "CIF.? ?([AB][0-9]{8})".toRegex()
        private val POST_CODE_REGEX =
            "CP[ ,:]?([0-9]{5})".toRegex()
    }
}
