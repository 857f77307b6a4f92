/*
 * Reads store and purchase metadata from a receipt's lines for the base metadata extractor, mostly
 * by scanning lines in order and keeping the first regex match. The address is found by chaining
 * two similarity lookups that start after the phone label line. The post code is then taken back
 * out of that address, so postCodeFrom depends entirely on addressFrom. Several regexes are
 * internal so other code in the module can reuse them.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bm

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

class BmMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return super.totalFrom(lineList, TOTAL_LIST)
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The lazy sequence stops at the first line matching DATE_REGEX, so only that one match is
        // ever parsed.
        return lineList.asSequence().mapNotNull {
            DATE_REGEX.find(it, " ")
        }.firstOrNull()?.let {
            SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE).let { format ->
                try {
                    format.parse(it)
                } catch (parseException: ParseException) {
                    Timber.e(parseException)
                    null
                }
            }
        }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        // Index 1 is the first capture group, the 13 digits after the lowercase "documento" label,
        // so the label itself is dropped.
        return lineList.asSequence().mapNotNull {
            UNIQUE_ID_REGEX.findGroup(it, " ")
        }.firstOrNull()?.get(UNIQUE_ID_INDEX)
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // The first address line is the one that lineUtilities returns after a line similar to
        // "TFNO" at 0.9. The second is looked up the same way, starting from the first line's
        // text. Without a second line, the first stands alone.
        return lineUtilities.lineAfterLineContainingSimilar(
            lineList,
            TEXT_BEFORE_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()?.let { firstLine ->
            lineUtilities.lineAfterLineContainingSimilar(
                lineList,
                firstLine,
                REQUIRED_ADDRESS_LINE_SIMILARITY
            )?.elementsToTextWithSpaceSeparator()?.let { secondLine ->
                val postCode = postCodeFrom(secondLine)
                // The second line is appended only when it holds five consecutive digits;
                // otherwise only the first line is returned.
                if (postCode.isNullOrEmpty()) {
                    "$firstLine"
                } else {
                    "$firstLine, $secondLine"
                }
            } ?: firstLine
        }
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        // If there is no address, no other line is searched for a post code.
        return addressFrom(lineList)?.let { postCodeFrom(it) }
    }

    private fun postCodeFrom(text: String): String? {
        return POST_CODE_REGEX.find(text)?.value
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence().mapNotNull {
            CIF_REGEX.findGroup(it, " ")
        }.firstOrNull()?.run {
            get(CIF_LETTER_INDEX) + get(CIF_NUMBER_INDEX)
        }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        // Cash is checked before card on each line, so a line similar to both words reports cash.
        // The earliest line with either word wins, and null means neither appeared.
        for (line in lineList) {
            val lineText = line.elementsToText()
            if (lineUtilities.containsSimilarStringIn(lineText, listOf(CASH_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, ignoreCase = true)) {
                return PaymentMethod.CASH
            } else if (lineUtilities.containsSimilarStringIn(lineText, listOf(CREDIT_CARD_STRING), REQUIRED_PAYMENT_METHOD_SIMILARITY, ignoreCase = true)) {
                return PaymentMethod.CREDIT_CARD
            }
        }
        return null
    }

    override fun phoneNumberFrom(lineList: List<ReceiptLine>): String? {
        // Spaces are removed and the text upper-cased before matching, so a spaced or lowercase
        // label and number still match. Group 1 is the nine digits starting with 9.
        return lineList.asSequence().mapNotNull { line ->
            PHONE_REGEX.find(line.elementsToText().replace(" ", "").uppercase())?.groupValues
        }.firstOrNull()?.get(PHONE_INDEX)
    }

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.DATE

    companion object {
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private const val TEXT_BEFORE_ADDRESS_LINE = "TFNO"
        private const val UNIQUE_ID_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
        private const val PHONE_INDEX = 1

        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private val TOTAL_LIST = listOf("TOTALAPAGAR", "TOTALAPAGARIVAINCL")
        /**
         * Day 01–31, month 01–12, a four-digit year, one space, then hour 00–23 and minute 00–59.
         * The quoted space in DATE_FORMAT expects the same layout.
         */
        internal val DATE_REGEX = """(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]""".toRegex()
        /**
         * Matching is case-sensitive and the colon is optional.
         */
        internal val UNIQUE_ID_REGEX = """documento:? ([0-9]{13})""".toRegex()
        internal val CIF_REGEX = """([AB])([0-9]{8})""".toRegex()
        /**
         * Any run of five digits matches, so a longer digit run yields its first five.
         */
        private val POST_CODE_REGEX = """[0-9]{5}""".toRegex()
        internal val PHONE_REGEX = """TFNO:?(9[0-9]{8})""".toRegex()
    }

}
