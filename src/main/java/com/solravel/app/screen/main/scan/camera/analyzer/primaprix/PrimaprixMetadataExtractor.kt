/*
 * Extracts receipt-level fields from Primaprix receipt lines. Date, unique number and CIF each
 * take the first line in order whose text matches a regex, or null when none does. Total and
 * payment method use base-class helpers fed with Primaprix label strings. The address is the line
 * following one similar to a fixed header, and TOTAL is reported as the last mandatory field.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.primaprix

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

class PrimaprixMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>) = totalFrom(lineList, TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // Only the first regex match is parsed; a ParseException is logged through Timber and
        // gives null instead of trying later lines.
        return lineList.asSequence()
            .mapNotNull { line -> DATE_REGEX.find(line, " ") }
            .firstOrNull()?.let { date ->
                val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

                try {
                    dateFormat.parse(date)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence()
            .mapNotNull { line ->
                // OCR may read zeros as the letter O
                UNIQUE_ID_REGEX.find(line.elementsToText().replace("O", "0").replace(" ", ""))?.groupValues
            }
            .firstOrNull()?.get(UNIQUE_ID_GROUP_INDEX)
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // The address is the whole line after the one matching the header at the 0.85 similarity
        // threshold, joined with spaces; null if no such line is found.
        return lineUtilities
            .lineAfterLineContainingSimilar(
                lineList,
                TEXT_BEFORE_ADDRESS_LINE,
                REQUIRED_ADDRESS_LINE_SIMILARITY
            )?.elementsToTextWithSpaceSeparator()
    }

    /**
     * Matches "CIF" with an optional colon and space, then returns "B" plus eight digits from the
     * first matching line.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>) = lineList.asSequence()
        .mapNotNull { CIF_REGEX.findGroup(it, " ") }
        .firstOrNull()?.get(CIF_CODE_GROUP_INDEX)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    companion object {
        private val TOTAL_LIST = listOf("TOTAL:")
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.85
        private const val TEXT_BEFORE_ADDRESS_LINE = "PRIMAPRIX S.L.U. CIF"
        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"
        private const val UNIQUE_ID_GROUP_INDEX = 1
        private const val CIF_CODE_GROUP_INDEX = 1
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"

        internal val DATE_REGEX = "(0[1-9]|[1-2][0-9]|3[0-1])-(0[1-9]|1[0-2])-[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        internal val UNIQUE_ID_REGEX = "([0-9]{9})IVA".toRegex()
        /**
         * Accepts only codes starting with B; other CIF letters give null.
         */
        internal val CIF_REGEX = "CIF:? ?(B[0-9]{8})".toRegex()
    }
}
