/*
 * Pulls receipt metadata out of the recognized lines for one receipt format. Most fields take the
 * first line that yields a regex match and return either the whole match or a capture group picked
 * by a fixed index. The total is found by fuzzy-matching the text left of a line's price against
 * TOTAL_LIST. The address is taken from the line before a line similar to "FACTURA". Every
 * extractor returns null when nothing matches, and TOTAL is reported as the last mandatory field.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.spar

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

class SparOtherMetadataExtractor : BaseMetadataExtractor() {

    companion object {
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"
        private const val UNIQUE_ID_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val STORE_CODE_INDEX = 1
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val TEXT_AFTER_ADDRESS_LINE = "FACTURA"
        private val TOTAL_LIST = listOf("TOTALIVAINCLUIDO", "OALIVAINCLUIDO")
        /**
         * Day 1–31 without a leading zero, two-digit month, four-digit year, then 24-hour time.
         * For example, "12-03-2023 14:05" matches and is parsed with DATE_FORMAT.
         */
        private val DATE_REGEX = """([1-9]|[1-2][0-9]|3[0-1])[-](0[1-9]|1[0-2])[-][0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]""".toRegex()
        /**
         * Two uppercase letters and six digits at the end of the text; group 1 is the whole
         * identifier.
         */
        private val UNIQUE_ID_REGEX = "([A-Z]{2}[0-9]{6})$".toRegex()
        /**
         * A leading "B" and eight digits are captured separately and rejoined by cifCodeFrom, so
         * "B12345678" yields "B12345678".
         */
        private val CIF_REGEX = "^([B])([0-9]{8})".toRegex()
        private val POST_CODE_REGEX = "^[0-9]{5}".toRegex()
        /**
         * "T:" with an optional space, capturing two or three digits, so "T: 123" yields "123".
         */
        private val STORE_CODE_REGEX = "T: ?([0-9]{2,3})".toRegex()
    }

    /**
     * Lines are checked in order, and the first whose price-free text is similar enough returns
     * its price. That price is null when the price was not the line's last element, and such a
     * line still ends the search.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach { line ->
            val (textWithoutPrice, priceString) = separatedTextAndPrice(line = line)
            val modifiedString = lineUtilities.modifiedAsTotalString(textWithoutPrice)
            if (lineUtilities.isSimilarToAnyStringIn(
                    modifiedString, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY
                )
            ) {
                return priceString
            }
        }
        return null
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        val dateString = lineList.asSequence()
            .mapNotNull { line -> DATE_REGEX.find(line, " ") }.firstOrNull()
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, BaseMetadataExtractor.SPANISH_LOCALE)
        return try {
            dateString?.let { dateFormat.parse(it) }
        } catch (exception: ParseException) {
            Timber.e(exception)
            null
        }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = lineList.asSequence()
        .mapNotNull { line -> UNIQUE_ID_REGEX.findGroup(line, " ") }.firstOrNull()
        ?.let { matchGroupList -> matchGroupList[UNIQUE_ID_INDEX] }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val addressLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList,
            TEXT_AFTER_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        ) ?: return null
        // If the address line is first, getOrNull(-1) gives null and only the main line is
        // returned. Otherwise lines A, B, "FACTURA…" give "B, A".
        val indexFactura = lineList.indexOf(addressLine)
        val mainLine = addressLine.elementsToTextWithSpaceSeparator()
        val secondaryLine = lineList.getOrNull(indexFactura - 1)?.elementsToTextWithSpaceSeparator()
            ?: return mainLine
        return "$mainLine, $secondaryLine"
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? = lineList.asSequence()
        .mapNotNull { line -> CIF_REGEX.findGroup(line, " ") }.firstOrNull()
        ?.let { matchGroupList ->
            "${matchGroupList[CIF_LETTER_INDEX]}${matchGroupList[CIF_NUMBER_INDEX]}"
        }

    /**
     * Delegates to the base class with this format's cash and card words.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod?
        = paymentMethodFrom(
            lineList = lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    /**
     * Returns the whole match: five digits at the start of a line's text.
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? = lineList.asSequence()
        .mapNotNull { line -> POST_CODE_REGEX.find(line, " ") }.firstOrNull()

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? = lineList.asSequence()
        .mapNotNull { line -> STORE_CODE_REGEX.findGroup(line, " ") }.firstOrNull()
        ?.let { matchGroupList -> matchGroupList[STORE_CODE_INDEX] }

    // Text before the first valid price; the price is kept only if it is the line's last element.
    private fun separatedTextAndPrice(line: ReceiptLine): Pair<String, String?> {
        var text = ""
        // Elements are scanned left to right; non-price elements are appended to the text without
        // separators until the first valid price ends the scan.
        line.elements.forEach { element ->
            val modifiedPriceString = lineUtilities.modifiedAsPriceString(element)
            // Removes every earlier occurrence of the element's text before appending it. For
            // example, text "TOTALIVA" with element "IVA" becomes "TOTAL" + "IVA".
            val modifiedText = text.replace(element.text, "")
            if (!lineUtilities.isPriceValid(modifiedPriceString)) {
                text = modifiedText + element.text
            } else return if (element == line.elements.last()) {
                modifiedText to modifiedPriceString
            } else {
                modifiedText to null
            }
        }
        // No valid price on the line: all collected text and no price.
        return text to null
    }
}
