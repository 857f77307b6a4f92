/*
 * Reads receipt metadata for this store from recognised text lines, mostly by taking the first
 * line whose space-joined elements match a store-specific regex, keyword or similarity threshold.
 * The total instead comes from the trailing price of the first line resembling a total label,
 * split off by the private separatedTextAndPrice. Similarity checks, price normalisation and the
 * payment and phone searches are delegated to lineUtilities and base-class helpers.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.coviran

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.Regex
import timber.log.Timber

class CoviranMetadataExtractor : BaseMetadataExtractor() {

    /**
     * The scan stops at the first line whose normalised text is at least 0.9 similar to a
     * TOTAL_LIST entry and returns its trailing price. If that line has no trailing price, null is
     * returned without checking later lines.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        for (line in lineList) {
            val (text, price) = line.separatedTextAndPrice()
            val modifiedText = lineUtilities.modifiedAsTotalString(text)
            if (lineUtilities.isSimilarToAnyStringIn(
                    text = modifiedText,
                    stringList = TOTAL_LIST,
                    requiredSimilarity = REQUIRED_ADDRESS_LINE_SIMILARITY
                )
            ) {
                return price
            }
        }
        return null
    }

    /**
     * Only the first date-like match is parsed, as day-month-year plus hour and minute; if it
     * cannot be parsed, the error is logged and the result is null, with no other line tried.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>) =
        lineList.firstNotNullOfOrNull { line ->
            DATE_REGEX.find(line, " ")
        }?.let { dateString ->
            val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            try {
                dateFormat.parse(dateString)
            } catch (parseException: ParseException) {
                Timber.e(parseException)
                null
            }
        }

    // Falls back to the second id format when the first one is not found
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>) =
        lineList.firstNotNullOfOrNull { line ->
            UNIQUE_ID_REGEX1.find(line, " ")
        } ?: lineList.firstNotNullOfOrNull { line ->
            UNIQUE_ID_REGEX2.find(line, " ")
        }

    override fun addressFrom(lineList: List<ReceiptLine>) =
        lineUtilities.lineAfterLineContainingSimilar(
            lineList = lineList,
            text = TEXT_BEFORE_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.let { line ->
            val lineIndex = lineList.indexOf(line)
            // lineIndex is the position of the found line itself, so the address is that line
            // joined with the next by ", ". For example, lines "A B" and "C" give "A B, C", and a
            // last line on its own gives just "A B".
            lineList.getOrNull(lineIndex)?.elementsToTextWithSpaceSeparator()?.let { addressFirstLine ->
                lineList.getOrNull(lineIndex + 1)?.elementsToTextWithSpaceSeparator()?.let { addressSecondLine ->
                    "$addressFirstLine, $addressSecondLine"
                } ?: addressFirstLine
            }
        }

    override fun cifCodeFrom(lineList: List<ReceiptLine>) =
        lineList.firstNotNullOfOrNull { line ->
            CIF_REGEX.findGroup(line, " ")
        }?.let {
            // Joins the letter and the digits without the optional separator, so "B-12345678" or
            // "B 12345678" both become "B12345678".
            it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX]
        }

    /**
     * Returns the five digits before the slash, in a match of the same shape as UNIQUE_ID_REGEX1.
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>) =
        lineList.firstNotNullOfOrNull { line ->
            STORE_CODE_REGEX.findGroup(line, " ")
        }?.get(STORE_CODE_INDEX)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>) =
        paymentMethodFrom(
            lineList = lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    override fun phoneNumberFrom(lineList: List<ReceiptLine>) =
        phoneNumberFrom(
            lineList = lineList,
            phoneRegex = PHONE_REGEX
        )

    /**
     * Every line is matched before the first hit is taken, and the ^ anchor means the five digits
     * must open the joined line text.
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>) = lineList.mapNotNull { line ->
        POST_CODE_REGEX.find(line, " ")
    }.firstOrNull()

    // Splits the line into its text and its trailing price, if the first valid price is the last element
    private fun ReceiptLine.separatedTextAndPrice(): Pair<String, String?> {
        var text = ""
        // Elements are appended without separators, and the first valid price ends the loop. It
        // counts as the line's price only when it is the last element: "LECHE" then "1,20" gives
        // "LECHE" with the normalised "1,20", while a price in the middle gives a null price.
        for (element in elements) {
            val modifiedElementPrice = lineUtilities.modifiedAsPriceString(element)
            val newText = text.replace(oldValue = element.text, newValue = "")
            if (lineUtilities.isPriceValid(modifiedElementPrice)) {
                return if (element == elements.last()) {
                    newText to modifiedElementPrice
                } else {
                    newText to null
                }
            }
            text = newText + element.text
        }
        // When no element is a valid price, the result is all element text concatenated, with a
        // null price.
        return text to null
    }

    companion object {
        /**
         * This one threshold serves both the address anchor line and the total label match.
         */
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val TEXT_BEFORE_ADDRESS_LINE = "COVIRAN"
        private const val CASH_STRING = "CONTADO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val STORE_CODE_INDEX = 1

        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"

        private val TOTAL_LIST = listOf("TOTAL FACTURA", "TOTAL")

        internal val DATE_REGEX =
            Regex("([1-9]|[1-2][0-9]|3[0-1])[-](0[1-9]|1[0-2])[-][0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]")

        internal val UNIQUE_ID_REGEX1 = Regex("[0-9]{5}[/][0-9]{4}[T1][I1][0-9]")

        internal val UNIQUE_ID_REGEX2 = Regex("[0-9]{2}[0-9R]V[/][0-9]{7}")

        /**
         * Group 1 is the letter A, B or F and group 2 the eight digits; a space or hyphen between
         * them is allowed.
         */
        internal val CIF_REGEX = Regex("([ABF])[ -]?([0-9]{8})")

        internal val STORE_CODE_REGEX = Regex("([0-9]{5})[/][0-9]{4}[T1][I1][0-9]")

        /**
         * Matches nine digits starting with 8 or 9, with an optional space after the third and
         * after the sixth digit.
         */
        private val PHONE_REGEX = Regex("[89][0-9]{2} ?[0-9]{3} ?[0-9]{3}")

        internal val POST_CODE_REGEX = Regex("^[0-9]{5}")
    }
}
