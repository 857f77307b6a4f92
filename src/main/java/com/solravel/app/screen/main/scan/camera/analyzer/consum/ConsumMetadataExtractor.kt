/*
 * Pulls one receipt layout's metadata out of OCR'd receipt lines by overriding the field hooks of
 * BaseMetadataExtractor. Date, unique number, CIF and store code each scan the lines in order and
 * keep the first regex hit; find and findGroup receive a space, which is presumably used to join
 * each line's elements before matching. Total, payment method and address go to base helpers with
 * this layout's keywords. Language is chosen by counting keyword hits across all lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.consum

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.Language
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class ConsumMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? = totalFrom(lineList, TOTAL_LIST)

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? =
        lineList.asSequence()
            .mapNotNull {
                // Only the first matching line is used; later date-like lines are ignored.
                DATE_REGEX.find(it, " ")
            }.firstOrNull()?.let {
                // A new formatter is built per call because SimpleDateFormat keeps mutable state
                // and is not thread-safe. The regex dots match any character, so a line with
                // "05/03/2023 14:30" is picked but fails this dotted format, gets logged and
                // yields null.
                val formatter = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                try {
                    formatter.parse(it)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull {
                // Groups are 1 day, 2 month, 3 hour, 4 the six digits after the time, so index 4
                // returns just that trailing number.
                UNIQUE_ID_REGEX.findGroup(it, " ")
            }.firstOrNull()?.get(UNIQUE_ID_GROUP_INDEX)

    /**
     * Returns the line following the first one at least 90% similar to the marker text, joined
     * with spaces, or null.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? =
        lineUtilities.lineAfterLineContainingSimilar(
            lineList, TEXT_BEFORE_ADDRESS_LINE, REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull {
                CIF_REGEX.find(it, " ")
            }.firstOrNull()

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence()
            .mapNotNull {
                // Group 1 holds the four digits, so "C:1234" and "C1234" both give "1234".
                STORE_CODE_REGEX.findGroup(it, " ")
            }.firstOrNull()?.get(STORE_CODE_INDEX)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? = paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    override fun languageFrom(lineList: List<ReceiptLine>): Language? {
        var catalanQty = 0
        var spanishQty = 0

        // Each keyword counts at most once per line, so a line holding both QTAT and ARTICLE adds
        // two.
        lineList.forEach {
            it.elementsToTextWithSpaceSeparator().let { lineText ->
                CATALAN_STRING_LIST.forEach { catalanRegex ->
                    if (lineText.contains(catalanRegex, ignoreCase = true)) {
                        catalanQty++
                    }
                }

                SPANISH_STRING_LIST.forEach { spanishRegex ->
                    if (lineText.contains(spanishRegex, ignoreCase = true)) {
                        spanishQty++
                    }
                }
            }
        }

        // A tie, including no hits at all, leaves the language unknown.
        return when {
            catalanQty > spanishQty -> Language.CATALAN
            spanishQty > catalanQty -> Language.SPANISH
            else -> null
        }
    }

    companion object {
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val STORE_CODE_INDEX = 1
        private const val UNIQUE_ID_GROUP_INDEX = 4
        private val TOTAL_LIST = listOf("TOTALFACTURA")
        private val DATE_REGEX = Regex("(0[1-9]|[1-2][0-9]|3[0-1]).(0[1-9]|1[0-2]).[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]")
        private val UNIQUE_ID_REGEX = Regex("(0[1-9]|[1-2][0-9]|3[0-1]).(0[1-9]|1[0-2]).[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9] ([0-9]{6})")
        private val CIF_REGEX = Regex("[BF][0-9]{8}")
        private val STORE_CODE_REGEX = Regex("C:?([0-9]{4})")
        private val CATALAN_STRING_LIST = listOf("QTAT", "ARTICLE")
        private val SPANISH_STRING_LIST = listOf("CANT", "ARTICULO")
        private const val TEXT_BEFORE_ADDRESS_LINE = "S.COOP.V."
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJ.CREDIT"
        private const val DATE_FORMAT = "dd.MM.yyyy' 'HH:mm"
    }
}
