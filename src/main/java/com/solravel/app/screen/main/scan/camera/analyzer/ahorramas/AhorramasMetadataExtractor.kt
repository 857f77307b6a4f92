/*
 * Reads receipt-level fields for one chain's layout in three ways. Date, unique number, CIF and
 * store code come from the first line matching a fixed regex. Address and post code come from the
 * line just before a line similar to the chain-name constant. The payment method comes from a
 * fuzzy keyword search. The regex and keyword scans run top to bottom and stop at the first hit,
 * so a later copy of a field is ignored, and the total uses the base lookup with this class's own
 * keywords.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.ahorramas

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

class AhorramasMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? =
        super.totalFrom(lineList = lineList, totalStringList = TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The lazy sequence stops at the first line with a match, so only the topmost date is
        // parsed.
        val dateString = lineList.asSequence()
            .mapNotNull { line -> DATE_REGEX.find(line, " ") }
            .firstOrNull()

        return dateString?.let { date ->
            val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

            return try {
                dateFormat.parse(date)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull { line ->
                UNIQUE_ID_REGEX.find(line, " ")
            }
            .firstOrNull()

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // The street is the line just above the chain-name line. The city is looked up just above
        // the street by searching for a line similar to the street text itself. With lines city,
        // street and chain name the result is "city, street", and when no city line is found the
        // street alone is returned.
        val addressLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList = lineList,
            text = TEXT_AFTER_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY,
        )

        addressLine?.elementsToTextWithSpaceSeparator()?.let { address ->
            val cityLine = lineUtilities.lineBeforeLineContainingSimilar(
                lineList = lineList,
                text = address,
                similarity = REQUIRED_ADDRESS_LINE_SIMILARITY,
            )
            cityLine
                ?.elementsToTextWithSpaceSeparator()
                ?.let { city ->
                    return "$city, $address"
                }

            return address
        }

        return null
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        // Uses the same anchor as addressFrom, so the post code is read from the street line. The
        // regex yields the first five digits found, so a longer run of digits is cut to its first
        // five.
        val postCodeString = lineUtilities.lineBeforeLineContainingSimilar(
            lineList = lineList,
            text = TEXT_AFTER_POST_CODE_LINE,
            similarity = POST_CODE_SIMILARITY,
        )

        postCodeString?.let {
            return POST_CODE_REGEX.find(it, " ")
        }

        return null
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        val numbers = lineList.asSequence()
            .mapNotNull { line -> CIF_REGEX.findGroup(line, " ") }
            .firstOrNull()

        return numbers?.let {
            // Index 1 holds the A or B letter and index 2 the eight digits, so joining them
            // rebuilds the code: B plus 12345678 gives B12345678.
            it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX]
        }
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        val storeCodeData = lineList.asSequence()
            .mapNotNull { line -> STORE_CODE_REGEX.findGroup(line, " ") }
            .firstOrNull()

        return storeCodeData?.let {
            // Group 1 keeps the S and the next four digits and drops the two digits before the
            // slash.
            it[STORE_CODE_INDEX]
        }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {

        for (line in lineList) {
            // The text is uppercased because the keyword constants are uppercase and no ignoreCase
            // is passed. On each line cash is tested before card, so a line that matches both
            // yields CASH.
            val lineString = line.elementsToText().uppercase()

            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineString,
                    stringList = listOf(CASH_STRING),
                    requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY,
                )
            ) {
                return PaymentMethod.CASH
            }

            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineString,
                    stringList = listOf(CREDIT_CARD_STRING),
                    requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY,
                )
            ) {
                return PaymentMethod.CREDIT_CARD
            }
        }

        return null
    }

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    companion object {
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val TEXT_AFTER_ADDRESS_LINE = "AHORRAMAS, S.A."
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY: Double = 0.90
        private const val TEXT_AFTER_POST_CODE_LINE = "AHORRAMAS, S.A."
        private const val POST_CODE_SIMILARITY = 0.9
        private const val DATE_FORMAT = "dd-MM-yyyy' 'HH:mm"
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val STORE_CODE_INDEX = 1
        /**
         * These are the keywords for the inherited totalFrom. They differ from the configuration
         * factory's SUBTOTAL_LIST, which includes plain TOTAL.
         */
        private val TOTAL_LIST = listOf("TOTALENTREGADOEUR", "TOTALENTREGADO", "TOTALEUR", "TOTALTR")

        // e.g. 06-05-2023 09:14
        val DATE_REGEX =
            "(0[1-9]|[1-2][0-9]|3[0-1])-(0[1-9]|1[0-2])-[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()

        // S018325/3201659
        val UNIQUE_ID_REGEX = "S[0-9]{6}/[0-9]{7}".toRegex()

        // e.g. B12345678: letter and number are captured separately
        val CIF_REGEX = "([AB])([0-9]{8})".toRegex()

        // The store code is the first group, e.g. S0183 from S018325/3201659
        val STORE_CODE_REGEX = "(S[0-9]{4})[0-9]{2}/[0-9]{7}".toRegex()

        private val POST_CODE_REGEX = "[0-9]{5}".toRegex()
    }
}
