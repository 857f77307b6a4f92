/*
 * Reads metadata from the lines of a scanned Alcampo receipt: total, date, ticket number, address,
 * post code, CIF, store code and payment method. Each finder scans the lines in order. Most stop
 * at the first match, but the total keeps the last line with a matching label. Label fields are
 * found by similarity checks against fixed Spanish labels, and code fields are found by regexes. A
 * field that cannot be found or parsed is returned as null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alcampo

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

class AlcampoMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        var totalPrice: String? = null
        for (arg in lineList) {
            val (text, price) = lineUtilities.separatedTextAndPrice(arg)
            val textWithoutSpaces = lineUtilities.modifiedAsTotalString(text)
            // Notice there is no "break", the loop will keep matching while there is any price matching the different total strings (e.g: Tot, ExTot)
            // Throughout the loop latest price found will be the most likely to be the value of the total
            if (lineUtilities.isSimilarToAnyStringIn(textWithoutSpaces, TOTAL_LIST, REQUIRED_TOTAL_STRING_SIMILARITY)) {
                totalPrice = price
            }
        }
        // Null when no line's label is similar enough to any TOTAL_LIST entry.
        return totalPrice
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        val dateString = lineList
            .asSequence()
            .mapNotNull { DATE_REGEX.find(it, " ") }
            .firstOrNull()
        // The quoted space in DATE_FORMAT matches the space that DATE_REGEX requires between date
        // and time. SimpleDateFormat places the two-digit year using its own century window.
        val dateFormatter = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
        var shoppingDate: Date? = null
        if (dateString != null) {
            try {
                shoppingDate = dateFormatter.parse(dateString)
            } catch (e: ParseException) {
                // If the formatter rejects a regex match, the error is logged and the method
                // returns null instead of throwing.
                Timber.e(e)
            }
        }
        return shoppingDate
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        // Returns the whole first match, e.g. "0704 23 2257 723". storeCodeFrom uses the same
        // digit pattern but keeps only the first four digits.
        return lineList
            .asSequence()
            .mapNotNull { UNIQUE_ID_REGEX.find(it, " ") }
            .firstOrNull()
    }

    override fun lastMandatoryFeature() = ReceiptFieldType.ID_NUMBER

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val addressLine = lineUtilities
            .lineBeforeLineContainingSimilar(
                lineList = lineList,
                text = TEXT_AFTER_ADDRESS_LINE,
                similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
            )
        // The address is the line just before the one similar to TEXT_AFTER_ADDRESS_LINE. It is
        // accepted only if it contains the exact text ALCAMPO, which is removed before the rest is
        // trimmed. Any other line gives null.
        return addressLine?.elementsToTextWithSpaceSeparator()?.let { addressLineString ->
            if (addressLineString.contains(TEXT_BEFORE_ADDRESS_LINE)) {
                addressLineString.replace(TEXT_BEFORE_ADDRESS_LINE, "").trim()
            } else {
                null
            }
        }
    }

    /**
     * Only lines similar to LOCALIDAD are searched, and the first five-digit run on such a line is
     * returned.
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach { line ->
            val text = line.elementsToText()
            if (lineUtilities.containsSimilarStringIn(text, listOf(POST_CODE_LINE_TEXT), POST_CODE_SIMILARITY)) {
                // Keep searching in the next lines when this one has no post code
                POST_CODE_REGEX.find(text)?.value?.let { return it }
            }
        }
        return null
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        // We expect that pattern "CIF#01234567" is equal to "CIF A0123456" (# means "space")
        val cifList = lineList.asSequence()
            .mapNotNull { CIF_REGEX.findGroup(it, " ") }
            .firstOrNull()
        // Joins the letter and the eight digits without the CIF prefix, e.g. "CIFA11110000" gives
        // "A11110000".
        return if (cifList != null) {
            cifList[CIF_LETTER_INDEX] + cifList[CIF_NUMBER_INDEX]
        } else null
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        // We expect that pattern "0000 00 0000 000" is equal to "0000 00 0000 0XX"
        val storeList = lineList.asSequence()
            .mapNotNull { STORE_CODE_REGEX.findGroup(it, " ") }
            .firstOrNull()
        return if (storeList != null) {
            // Group 1 holds only the first four digits, so "0704 23 2257 723" gives "0704".
            storeList[STORE_CODE_INDEX]
        } else null
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        lineList.forEach { line ->
            val line = line.elementsToText()
            // Each line is checked for cash before card, so a line similar to both counts as cash.
            // The first line that matches either label decides the method.
            if (lineUtilities.containsSimilarStringIn(line, listOf(CASH_STRING), REQUIRED_ADDRESS_LINE_SIMILARITY, true)) {
                return PaymentMethod.CASH
            } else if (lineUtilities.containsSimilarStringIn(line, listOf(CREDIT_CARD_STRING), REQUIRED_ADDRESS_LINE_SIMILARITY, true)) {
                return PaymentMethod.CREDIT_CARD
            }
        }
        return null
    }

    companion object {

        // Define all possible total strings that will be accepted
        private val TOTAL_LIST = listOf("TOT", "ExTOT", "exTOT", "CxTOT")

        // Text
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val POST_CODE_LINE_TEXT = "LOCALIDAD"
        private const val TEXT_AFTER_ADDRESS_LINE = "GRACIAS POR TU VISITA"
        private const val TEXT_BEFORE_ADDRESS_LINE = "ALCAMPO"


        // Dates
        private const val DATE_FORMAT = "dd/MM/yy' 'HH:mm"
        // Format - "dd/MM/yy HH:mm", example: "22/06/98 01:02"
        val DATE_REGEX = Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]")

        // Ids & Codes
        // Format - "0000 00 0000 000", example: "0704 23 2257 723"
        val UNIQUE_ID_REGEX = Regex("[0-9]{4} [0-9]{2} [0-9]{4} [0-9]{3}")

        // Format - "CIFX00000000", example: "CIFA11110000"
        val CIF_REGEX = Regex("CIF([AB])([0-9]{8})")
        /**
         * Group indices in CIF_REGEX: group 0 is the whole match, group 1 the letter A or B, and
         * group 2 the eight digits.
         */
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        // Format - "0000 00 0000 000", example: "0704 23 2257 723"
        val STORE_CODE_REGEX = Regex("([0-9]{4}) [0-9]{2} [0-9]{4} [0-9]{3}")
        private const val STORE_CODE_INDEX = 1

        private val POST_CODE_REGEX = Regex("[0-9]{5}")

        // Required similarity factors
        private const val POST_CODE_SIMILARITY = 0.9
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
    }
}
