/*
 * Pulls receipt metadata out of recognized receipt lines by overriding hooks of the base
 * extractor: total, purchase date, receipt number, address, tax code and payment method. Date,
 * receipt number and tax code come from the first line whose space-joined text matches a pattern.
 * The address is taken from the line after a fixed marker line, optionally extended with one more
 * line. Total and payment method are handed to base helpers along with this layout's labels.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonarea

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

class BonareaMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? = totalFrom(
        lineList, TOTAL_LIST
    )

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The sequence is lazy, so scanning stops at the first line matching, e.g. "05-03-24
        // 18:42". The regex already rejects a day of 32 or an hour of 24 before parsing.
        val dateString = lineList.asSequence()
            .mapNotNull {
                find(
                    regex = DATE_REGEX,
                    receiptLine = it,
                    delimiter = " "
                )
            }
            .firstOrNull()

        dateString?.let {
            try {
                // The quoted space in the format mirrors the single space in the regex. A parse
                // failure is logged and falls through to return null.
                val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                return dateFormat.parse(dateString)
            } catch (parseDateException: ParseException) {
                Timber.e(parseDateException)
            }
        }
        return null
    }

    /**
     * Returns the first text shaped like 1234-T5678C90-12345, where the last block may have five
     * or six digits, or null if no line has one.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = lineList.asSequence()
        .mapNotNull {
            find(
                regex = UNIQUE_ID_REGEX,
                receiptLine = it,
                delimiter = " "
            )
        }
        .firstOrNull()

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // Finds the line after the one at least 0.90 similar to the marker text. It then searches
        // for a line similar to that address text and takes the line after it. If found, both
        // parts are joined with a space; otherwise the first part alone is returned.
        lineUtilities.lineAfterLineContainingSimilar(
            lineList = lineList,
            text = TEXT_BEFORE_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()?.let { maybeAddress ->
            lineUtilities.lineAfterLineContainingSimilar(
                lineList = lineList,
                text = maybeAddress,
                similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
            )?.elementsToTextWithSpaceSeparator()?.let { lastPartName ->
                return "$maybeAddress $lastPartName"
            }
            return maybeAddress
        }
        return null
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        val matchGroups = lineList.asSequence()
            .mapNotNull {
                findGroup(
                    regex = CIF_REGEX,
                    receiptLine = it,
                    delimiter = " "
                )
            }
            .firstOrNull()
        return if (matchGroups != null) {
            // Group 1 is the letter A or B and group 2 the eight digits, so "NIF: B12345678"
            // yields "B12345678", with the prefix, colon and space dropped.
            matchGroups[CIF_LETTER_INDEX] + matchGroups[CIF_NUMBER_INDEX]
        } else {
            null
        }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return paymentMethodFrom(
            lineList,
            CASH_STRING,
            CREDIT_CARD_STRING
        )
    }

    override fun lastMandatoryFeature() = ReceiptFieldType.DATE

    companion object {

        private const val DATE_FORMAT = "dd-MM-yy' 'HH:mm"
        private const val CASH_STRING = "EFECTIU"
        private const val CREDIT_CARD_STRING = "TARJETA"

        private const val TEXT_BEFORE_ADDRESS_LINE = "WWW.BONAREA.ES"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.90

        /**
         * These are the configuration factory's subtotal labels without the two SUBTOTAL forms.
         */
        private val TOTAL_LIST = listOf(
            "IVAINCLOS", "IVAINCLUIDO", "IVAINCLUIDOTOTAL", "IVAINCLOSTOTAL"
        )

        private val DATE_REGEX = "(0[1-9]|[1-2][0-9]|3[0-1])-(0[1-9]|1[0-2])-[0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()

        private val UNIQUE_ID_REGEX = "[0-9]{4}-T[0-9]{4}C[0-9]{2}-[0-9]{5,6}".toRegex()

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private val CIF_REGEX = "NIF:? ?([AB])([0-9]{8})".toRegex()

    }

}
