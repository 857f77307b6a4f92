/*
 * Reads receipt metadata by matching fixed labels and regular expressions against each recognized
 * line. Most fields take the first matching line, scanning top down through a lazy sequence so
 * later matches are never examined. The total needs a label-like text followed by a price in the
 * line's last element, the address is taken from the lines after a store-name line, and the
 * payment method goes to the base class with this chain's two labels.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.fragadis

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

class FragadisMetadataExtractor : BaseMetadataExtractor() {

    /**
     * The first line whose label matches ends the search even when its price is null, so a later
     * total line is never tried.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach {
            val (text, price) = separatedTextAndPrice(it)
            val modifiedText = lineUtilities.modifiedAsTotalString(text)
            if (lineUtilities.isSimilarToAnyStringIn(modifiedText, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)) {
                return price
            }
        }
        return null
    }

    /**
     * Joins element texts with no separator up to the first element that passes the price check,
     * and keeps that price only when it is the line's last element. Example, with only 12,50
     * passing the check: TOTAL, EUROS, 12,50 gives (TOTALEUROS, 12,50), while TOTAL, 12,50, EUR
     * gives (TOTAL, null).
     */
    private fun separatedTextAndPrice(line: ReceiptLine): Pair<String, String?> {
        var remainingText = ""
        line.elements.forEach { element ->
            val price = lineUtilities.modifiedAsPriceString(element)
            remainingText = remainingText.replace(element.text, "")
            val isPriceValid = lineUtilities.isPriceValid(price)
            if (isPriceValid) {
                return if (element == line.elements.last()) Pair(remainingText, price) else Pair(remainingText, null)
            }
            remainingText += element.text
        }
        return Pair(remainingText, null)
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
        lineList.asSequence().mapNotNull { line -> DATE_REGEX.find(line, " ") }.firstOrNull()
            ?.let {
                try {
                    // A text the pattern accepts but the format rejects is logged and gives null
                    // instead of throwing.
                    SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE).parse(it)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }

    /**
     * Group 1 holds the 15 digits after the FS label, and the match must reach the end of the line
     * text.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull { line -> UNIQUE_ID_REGEX.findGroup(line, " ") }.firstOrNull()?.get(
            UNIQUE_ID_INDEX,
        )

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val line = lineUtilities.lineAfterLineContainingSimilar(
            lineList,
            TEXT_BEFORE_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY,
        )
        line?.let {
            val firstString = it.elementsToTextWithSpaceSeparator()
            // The address is the line after the store-name line plus, after a comma, the line
            // below it when one exists.
            return lineList.getOrNull(lineList.indexOf(it) + 1)?.elementsToTextWithSpaceSeparator()
                ?.let { secondString -> "$firstString, $secondString" }
                ?: firstString
        }
        return null
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull { line -> POST_CODE_REGEX.find(line, " ") }.firstOrNull()

    /**
     * Example: NIF: B12345678 gives B12345678, with the letter and digits joined and the label
     * dropped.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull { line -> CIF_REGEX.findGroup(line, " ") }.firstOrNull()?.let {
            "${it[CIF_LETTER_INDEX]}${it[CIF_NUMBER_INDEX]}"
        }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    companion object {
        private const val DATE_FORMAT = "dd/MM/yy' 'HH:mm"
        private const val UNIQUE_ID_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val CASH_STRING = "EFECTIU"
        private const val CREDIT_CARD_STRING = "TARGETA"
        private const val TEXT_BEFORE_ADDRESS_LINE = "SPAR"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private val TOTAL_LIST = listOf("TOTAL EUROS")
        /**
         * The day may drop its leading zero, the month needs two digits, the year has two digits
         * and the time is 24-hour, in line with DATE_FORMAT.
         */
        private val DATE_REGEX = Regex("([1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]")
        private val UNIQUE_ID_REGEX = Regex("FS ?:? ?([0-9]{15})$")
        private val CIF_REGEX = Regex("NIF ?:? ?([B])([0-9]{8})")
        private val POST_CODE_REGEX = Regex("^[0-9]{5}")
    }
}
