/*
 * Pulls receipt metadata out of recognised text lines: the total, the shopping date and time, a
 * unique number, the address, the CIF code, the store code and the payment method. Most fields
 * come from the first line that matches a regex, read lazily through a sequence. The address is
 * taken from lines found relative to a fixed marker text by similarity. The total is found by
 * splitting each line into its text and a trailing price. Each override reads the same line list
 * on its own, and none depends on another having run.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.hiperber

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup

import timber.log.Timber

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class HiperberMetadataExtractor : BaseMetadataExtractor() {
    companion object {
        private const val STORE_CODE_INDEX = 1
        private const val UNIQUE_ID_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        /**
         * The same threshold is used for both address lookups: the one for the marker text and the
         * one for the first address line's own text.
         */
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val TEXT_BEFORE_ADDRESS_LINE = "Hiperber distribucion"
        /**
         * Matches the "$dateString $timeString" string built in shoppingDateFrom: the date, one
         * space, then the hour and minute.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private const val TIME_INDEX = 1
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "DATAFONO"

        private val DATE_REGEX = Regex("([1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{4}")
        /**
         * Group 1 is the bare time without the "HORA" prefix, which is why TIME_INDEX is 1.
         */
        private val TIME_REGEX = Regex("HORA:? ?((2[0-3]|[01][0-9]):[0-5][0-9])")
        val UNIQUE_ID_REGEX = Regex("Sim:? ?([0-9]{11})")
        /**
         * Group 1 is the letter and group 2 the eight digits, so a separator is dropped:
         * "A-12345678" becomes "A12345678" in cifCodeFrom.
         */
        val CIF_REGEX = Regex("([A])[ -]?([0-9]{8})")
        val STORE_CODE_REGEX = Regex("TIENDA:? ?([0-9]{2})")
        private val TOTAL_LIST = listOf("TOTAL")
    }

    override fun totalFrom(
        lineList: List<ReceiptLine>
    ): String? {
        // Adds element texts until it reaches the first element that is a valid price. The price
        // is returned only if that element is the line's last element, so for ["TOTAL", "12,50"]
        // the result is "TOTAL" with the modified "12,50". If a price appears earlier in the line,
        // the price is null.
        fun ReceiptLine.separatedTextAndPrice(): Pair<String, String?> {
            var text = ""
            elements.forEach { element ->
                val modifiedElementText = lineUtilities.modifiedAsPriceString(element)
                val newText = text.replace(element.text, "")
                if (lineUtilities.isPriceValid(modifiedElementText)) {
                    return if (element == elements.last()) {
                        newText to modifiedElementText
                    } else {
                        newText to null
                    }
                }
                text = newText + element.text
            }
            return text to null
        }

        // The first line whose text part is similar to "TOTAL" ends the search, even if its price
        // is null.
        for (line in lineList) {
            val (word, price) = line.separatedTextAndPrice()
            val modifiedWord = lineUtilities.modifiedAsTotalString(word)
            if (lineUtilities.isSimilarToAnyStringIn(modifiedWord, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)) {
                return price
            }
        }
        return null
    }

    override fun shoppingDateFrom(
        lineList: List<ReceiptLine>
    ): Date? {
        var dateString = ""
        var timeString = ""
        lineList.forEach {
            val lineString = it.elementsToTextWithSpaceSeparator()
            // Each of the date and time keeps its first match only, and the two may come from
            // different lines.
            if (dateString.isEmpty()) {
                dateString = DATE_REGEX.find(lineString)?.value ?: ""
            }
            if (timeString.isEmpty()) {
                timeString = findGroup(TIME_REGEX, it, " ")?.get(TIME_INDEX) ?: ""
            }
        }
        val string = "$dateString $timeString"
        // This is blank only when neither part was found. If just one part is found, the parse
        // below throws, the error is logged and the result is null.
        if (string.isBlank()) return null
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
        return try {
            simpleDateFormat.parse(string)
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }

    override fun uniqueNumberFrom(
        lineList: List<ReceiptLine>
    ): String? {
        // The sequence stops at the first line where the regex matches, so later lines are not
        // scanned.
        return lineList
            .asSequence()
            .mapNotNull { findGroup(UNIQUE_ID_REGEX, it, " ") }
            .firstOrNull()
            ?.get(UNIQUE_ID_INDEX)
    }

    override fun addressFrom(
        lineList: List<ReceiptLine>
    ): String? {
        // The line this lookup returns for the marker text is treated as the first address line.
        val lineBeforeAddress = lineUtilities
            .lineAfterLineContainingSimilar(lineList, TEXT_BEFORE_ADDRESS_LINE, REQUIRED_ADDRESS_LINE_SIMILARITY)
        val firstAddressLineText = lineBeforeAddress?.elementsToTextWithSpaceSeparator() ?: return null
        // The first address line's own text is used as the marker for the second lookup. If that
        // lookup finds nothing, only the first line is returned.
        val secondAddressLine = lineUtilities.lineAfterLineContainingSimilar(
            lineList,
            firstAddressLineText,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )
        val secondAddressLineText = secondAddressLine?.elementsToTextWithSpaceSeparator()
        if (secondAddressLineText == null) {
            return firstAddressLineText
        } else {
            return "${firstAddressLineText}, $secondAddressLineText"
        }
    }

    override fun cifCodeFrom(
        lineList: List<ReceiptLine>
    ): String? {
        return lineList.asSequence()
            .mapNotNull { findGroup(CIF_REGEX, it, " ") }
            .firstOrNull()
            ?.run {
                val letter = get(CIF_LETTER_INDEX)
                val number = get(CIF_NUMBER_INDEX)
                letter + number
            }
    }

    override fun storeCodeFrom(
        lineList: List<ReceiptLine>
    ): String? {
        return lineList
            .asSequence()
            .mapNotNull { findGroup(STORE_CODE_REGEX, it, " ") }
            .firstOrNull()
            ?.get(STORE_CODE_INDEX)
    }

    /**
     * Passes the receipt words for cash and card to the base overload, which decides the method.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? =
        paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL
}
