/*
 * Pulls receipt metadata out of recognised text lines: the total, date, a numeric receipt id, the
 * address, tax code, store code, payment method and subtotal. Most fields take the first match of
 * a regular expression over the lines in order, scanned lazily so matching stops at the first hit.
 * The total and payment method come from base-class helpers given this receipt's keywords, and the
 * subtotal reuses the shared line utilities to pick a price out of the first subtotal line.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.caprabo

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

class CapraboMetadataExtractor : BaseMetadataExtractor() {
    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    override fun totalFrom(lineList: List<ReceiptLine>) = totalFrom(lineList, TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The regex allows space, slash or hyphen between day, month and year, e.g. "05/03/2021
        // 14:30".
        val unformattedDate =
            lineList.asSequence().mapNotNull { DATE_REGEX.find(it, separator = " ") }.firstOrNull()
        unformattedDate?.let {
            // The slash format is tried first, then the hyphen format, and each failure is logged
            // and falls through. A date written with spaces, such as "05 03 2021 14:30", passes
            // the regex but fails both parses and yields null.
            try {
                return SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE).parse(it)
            } catch (e: ParseException) {
                Timber.e(e)
            }

            try {
                return SimpleDateFormat(DATE_FORMAT2, SPANISH_LOCALE).parse(it)
            } catch (e: ParseException) {
                Timber.e(e)
            }
        }

        return null
    }

    /**
     * Returns the first run of digit groups sized three, two, one and four, e.g. "123 45 6 7890".
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull { UNIQUE_ID_REGEX.find(it, separator = " ") }.firstOrNull()

    /**
     * The address is the line before the one matching the keyword, with a similarity threshold of
     * 0.9.
     */
    override fun addressFrom(lineList: List<ReceiptLine>) = lineUtilities
        .lineBeforeLineContainingSimilar(
            lineList,
            TEXT_AFTER_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()

    /**
     * Group 1 is the letter A or B and group 2 the eight digits, and joining them drops the
     * optional hyphen, so "CIF B-12345678" gives "B12345678".
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull { CIF_REGEX.findGroup(it, separator = " ") }.firstOrNull()
            ?.let { it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX] }

    /**
     * Unlike the other patterns this uses an empty separator and returns only group 1, e.g.
     * "C:0123" gives "0123".
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull { STORE_CODE_REGEX.findGroup(it, separator = "") }.firstOrNull()
            ?.let { it[STORE_CODE_INDEX] }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    /**
     * Only the first line that the subtotal check accepts is read, and the result is null if it
     * has no price.
     */
    override fun subtotalFrom(lineList: List<ReceiptLine>, subtotalStringList: List<String>) =
        lineList.find { lineUtilities.isSubtotalLine(it, subtotalStringList) }?.subtotalPriceStringInLine()

    /**
     * Prefers the first element that passes price validation once reshaped as a price. Otherwise
     * every non-blank reshaped element goes to priceStringFrom together as a fallback.
     */
    private fun ReceiptLine.subtotalPriceStringInLine(): String? =
        elements.firstNotNullOfOrNull { element ->
            lineUtilities.modifiedAsPriceString(element).let {
                if (lineUtilities.isPriceValid(it)) it else null
            }
        } ?: lineUtilities.priceStringFrom(
            elements.mapNotNull { element ->
                lineUtilities.modifiedAsPriceString(element).let { if (it.isBlank()) null else it }
            }
        )

    companion object {
        // The quoted space separates date from time, and both formats parse with the Spanish
        // locale.
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private const val DATE_FORMAT2 = "dd-MM-yyyy' 'HH:mm"
        private const val CASH_STRING = "EFECTIU"
        private const val CREDIT_CARD_STRING = "TARGETA"
        private val TOTAL_LIST = listOf("TOTAL A PAGAR")
        private const val TEXT_AFTER_ADDRESS_LINE = "COMPRA"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private val DATE_REGEX = "(0[1-9]|[1-2][0-9]|3[0-1])[ /-](0[1-9]|1[0-2])[ /-][0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        private val UNIQUE_ID_REGEX = "[0-9]{3} [0-9]{2} [0-9] [0-9]{4}".toRegex()
        private val STORE_CODE_REGEX = "C:([0-9]{4})".toRegex()
        private val CIF_REGEX = "CIF ([AB])-?([0-9]{8})".toRegex()
        private const val STORE_CODE_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
    }
}
