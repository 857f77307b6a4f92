/*
 * Reads receipt-level fields for this store from recognised text lines: total, date, unique
 * number, address, tax code, payment method and post code. The date, unique number and tax code
 * come from the first line where a regex matches. The total and the address are found by fuzzy
 * comparison through lineUtilities at a similarity of 0.9. The post code is taken from the address
 * text, so it is null whenever the address is. TOTAL is the last mandatory field.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.cashfresh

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

internal class CashFreshMetadataExtractor : BaseMetadataExtractor() {

    /**
     * The scan stops at the first line whose text part is similar to "TOTAL COMPRA". It returns
     * that line's price, which is null if the price was not the line's last element; later lines
     * are not tried.
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach { line ->
            val (modifiedLineString, priceString) = line.separatedTextAndPrice()
            val totalString = lineUtilities.modifiedAsTotalString(modifiedLineString)
            if (lineUtilities.isSimilarToAnyStringIn(totalString, TOTAL_LIST, REQUIRED_ADDRESS_LINE_SIMILARITY))
                return priceString
        }
        return null
    }

    /**
     * Only the first line matching DATE_REGEX is parsed, using the day/month/year hour:minute
     * format in the Spanish locale. A ParseException is logged and gives null instead of being
     * passed on.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        return lineList.firstNotNullOfOrNull { line ->
            DATE_REGEX.find(line, " ")
        }?.let {
            val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            try {
                dateFormat.parse(it)
            } catch (exception: ParseException) {
                Timber.e(exception)
                null
            }
        }
    }

    /**
     * The unique number is the first run of four slash-separated digit groups of lengths 6, 3, 3
     * and 4.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.firstNotNullOfOrNull { line ->
            UNIQUE_ID_REGEX.find(line, " ")
        }
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        return lineUtilities.lineAfterLineContainingSimilar(
            lineList,
            TEXT_BEFORE_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()
    }

    /**
     * Indices 1 and 2 are CIF_REGEX's letter and digit groups, so "NIF B12345678" gives
     * "B12345678", without the prefix or space.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        lineList.firstNotNullOfOrNull { line ->
            CIF_REGEX.findGroup(line, " ")
        }?.let { groupList ->
            return "${groupList[CIF_LETTER_INDEX]}${groupList[CIF_NUMBER_INDEX]}"
        }
        return null
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)
    }

    override fun lastMandatoryFeature(): ReceiptFieldType {
        return ReceiptFieldType.TOTAL
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        // The first run of five digits in the address is taken as the post code.
        return addressFrom(lineList)?.let { POST_CODE_REGEX.find(it) }?.value
    }

    // Splits the line into its text and the price, which only counts when it is the last element
    private fun ReceiptLine.separatedTextAndPrice(): Pair<String, String?> {
        // Element texts are joined with no separator, so "TOTAL" and "COMPRA" become
        // "TOTALCOMPRA".
        var modifiedLineStringText = ""
        elements.forEach {
            val priceString = lineUtilities.modifiedAsPriceString(it)
            // Before each element is added, any copy of its text already in the accumulated string
            // is removed.
            val newModifiedLineStringText = modifiedLineStringText.replace(it.text, "")
            if (lineUtilities.isPriceValid(priceString))
                // The scan stops at the first element that is a valid price. The price is kept
                // only if that element is the last one, so "12,50 X" gives text with a null price.
                return if (it == elements.last()) Pair(newModifiedLineStringText, priceString) else Pair(newModifiedLineStringText, null)
            else
                modifiedLineStringText = newModifiedLineStringText.plus(it.text)
        }
        return Pair(modifiedLineStringText, null)
    }

    companion object {
        private val TOTAL_LIST = listOf("TOTAL COMPRA")
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private val DATE_REGEX =
            "([1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private val UNIQUE_ID_REGEX = "[0-9]{6}[/][0-9]{3}[/][0-9]{3}[/][0-9]{4}".toRegex()
        internal val CIF_REGEX = "NIF ?([B])([0-9]{8})".toRegex()
        /**
         * The total search uses this threshold as well as the address search.
         */
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        /**
         * The address is the line after the one similar to this name.
         */
        private const val TEXT_BEFORE_ADDRESS_LINE = "CASHFRESH"
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private val POST_CODE_REGEX = "[0-9]{5}".toRegex()
    }
}
