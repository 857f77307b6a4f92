/*
 * Reads receipt metadata (total, date, ticket number, address, tax code, payment method and store
 * code) from the recognised lines of this receipt format. Most fields are found by running a regex
 * over each line's text joined with single spaces and keeping the first line that matches; address
 * and payment method use lineUtilities fuzzy matching instead. The regexes, search strings and
 * similarity limits live in the companion object.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.froiz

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

internal class FroizMetadataExtractor: BaseMetadataExtractor() {

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    /**
     * TOTAL_LIST is passed to the base implementation in the order declared below.
     */
    override fun totalFrom(lineList: List<ReceiptLine>) = super.totalFrom(lineList, TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
      // Lines are checked in order and the first DATE_REGEX match wins; later lines are never
      // tried, even when that first match fails to parse.
      val dateString = lineList.asSequence()
        .mapNotNull { DATE_REGEX.find(it, separator = " ") }
        .firstOrNull()

      return dateString?.let {
        // A new SimpleDateFormat is created on each call, so the method keeps no shared formatter
        // state between calls.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
        try {
          dateFormat.parse(dateString)
        } catch (parseException: ParseException) {
          // A parse failure is logged and turned into a null date instead of being thrown.
          Timber.e(parseException)
          null
        }

      }

    }

    /**
     * Returns the first text of the form two digits, a hyphen and six digits, or null when no line
     * has one.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>) = lineList.asSequence()
        .mapNotNull { UNIQUE_ID_REGEX.find(it, separator = " ") }
        .firstOrNull()

    /**
     * Returns the line after the first line found similar to "CIF" at 0.95 similarity, with its
     * elements joined by spaces; null if no such line exists.
     */
    override fun addressFrom(lineList: List<ReceiptLine>) = lineUtilities
        .lineAfterLineContainingSimilar(lineList = lineList,
                                        text = TEXT_BEFORE_ADDRESS_LINE,
                                        similarity = REQUIRED_ADDRESS_LINE_SIMILARITY)
        ?.elementsToTextWithSpaceSeparator()

    override fun cifCodeFrom(lineList: List<ReceiptLine>) = lineList.asSequence()
        .mapNotNull {  CIF_REGEX.findGroup(it, separator = " ") }
        .firstOrNull()
        ?.let { it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX] }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {

        for (line in lineList) {
            // Elements are joined with no separator, and each line is compared, ignoring case,
            // with "TARJETA"; the first similar line returns CREDIT_CARD.
            val isCreditCardLine = lineUtilities.containsSimilarStringIn(textForComparison = line.elementsToText(""),
                                                                         stringList = listOf(CREDIT_CARD_STRING),
                                                                         requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY,
                                                                         ignoreCase = true)

            if(isCreditCardLine) {
                return PaymentMethod.CREDIT_CARD
            }

        }

        // Only card payment is detected; every other receipt gives null.
        return null
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>) = lineList.asSequence()
            .mapNotNull { STORE_CODE_REGEX.findGroup(it, separator = " ") }
            .firstOrNull()
            ?.let { it[STORE_CODE_INDEX] }

    companion object {
        private val TOTAL_LIST = listOf("TOTALACOBRAR", "TOTALEUR", "TOTAL")

        private const val TEXT_BEFORE_ADDRESS_LINE = "CIF"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.95

        private const val CREDIT_CARD_STRING = "TARJETA"

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        private const val STORE_CODE_INDEX = 1

        /**
         * These patterns expect fields separated by single spaces, matching the " " separator used
         * with find and findGroup above.
         */
        internal val DATE_REGEX = "(0[1-9]|[1-2][0-9]|3[0-1]) (0[1-9]|1[0-2]) [0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        internal val UNIQUE_ID_REGEX = "[0-9]{2}-[0-9]{6}".toRegex()
        internal val CIF_REGEX = "CIF ([AB])([0-9]{8})".toRegex()
        internal val STORE_CODE_REGEX = "([0-9]{6}) FACTURA".toRegex()

        /**
         * The quoted space is a literal, so the date and time must be separated by exactly one
         * space, with hours in 24-hour form.
         */
        private const val DATE_FORMAT = "dd MM yyyy' 'HH:mm"
    }

}
