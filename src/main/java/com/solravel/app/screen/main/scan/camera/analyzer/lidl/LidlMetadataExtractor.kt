/*
 * Pulls receipt-level fields out of recognised text lines: total, purchase date, ticket number,
 * address, post code, NIF code, payment method and store code. Each method scans the line list on
 * its own, mostly taking the first regex match, and leans on base-class helpers for totals,
 * payment method and fuzzy line lookups. Address and post code are found next to anchor lines
 * matched at 0.9 similarity. CIF_REGEX is public because the configuration factory uses it to find
 * where products begin.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lidl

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

internal class LidlMetadataExtractor : BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>):
        String? = totalFrom(lineList, TOTAL_LIST)

    /**
     * Any line holding a date plus hours and minutes returns at once. For example, "05/03/21
     * 14:35" becomes "05.03.21 14:35" to fit DATE_FORMAT. Meanwhile the first slash date and the
     * first hh:mm:ss time seen on any line are kept for the fallback.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        var date = ""
        var time = ""

        for (line in lineList) {
            val lineText = line.elementsToTextWithSpaceSeparator()
            // use the first valid date found as the purchase date

            if (date.isEmpty()) {
                date = DATE_REGEX2.find(lineText)?.value ?: ""
            }

            if (time.isEmpty()) {
                time = TIME_REGEX.find(lineText)?.value ?: ""
            }

            val dateMatch = DATE_REGEX.find(lineText)
            if (dateMatch != null) {
                val dateText: String = dateMatch.value.replace('/', '.')
                val formatter = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                try {
                    return formatter.parse(dateText)
                } catch (e: ParseException) {
                    // A parse failure is only logged, and the scan goes on with the later lines.
                    Timber.e(e)
                }
            }
        }

        // Reached when no line both matched DATE_REGEX and parsed. For example, date "05/03/21"
        // and time "14:35:07" taken from different lines give "05/03/21 14:35:07" for
        // DATE_FORMAT2.
        val fullDate = "$date $time"
        if (date.isNotEmpty() && time.isNotEmpty()) {
            val formatter = SimpleDateFormat(DATE_FORMAT2, SPANISH_LOCALE)
            return try {
                formatter.parse(fullDate)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }

        return null
    }

    /**
     * The ticket number is the first text made of six digits, a slash and two digits, e.g.
     * "123456/01".
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull {
            UNIQUE_ID_REGEX.find(it, " ")
        }.firstOrNull()

    /**
     * The line after the header line is taken as the street. The line after the street, if found,
     * is appended after a comma; otherwise the street is returned alone.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val line = lineUtilities.lineAfterLineContainingSimilar(
            lineList, TEXT_BEFORE_ADDRESS_LINE, REQUIRED_ADDRESS_LINE_SIMILARITY
        ) ?: return null

        val streetName = line.elementsToTextWithSpaceSeparator() ?: return null

        return lineUtilities.lineAfterLineContainingSimilar(
            lineList, streetName, REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()?.let {
            "$streetName, $it"
        } ?: streetName
    }

    /**
     * Group 1 of CIF_REGEX is the code without the prefix, e.g. "NIF A12345678" gives "A12345678".
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull {
            CIF_REGEX.findGroup(it, " ")
        }.firstOrNull()?.get(CIF_INDEX)

    override fun paymentMethodFrom(lineList: List<ReceiptLine>):
        PaymentMethod? = paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)

    /**
     * The post code is the first five-digit run on the line just before the one resembling "NIF".
     */
    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        val line = lineUtilities.lineBeforeLineContainingSimilar(
            lineList, TEXT_AFTER_POST_CODE, REQUIRED_POST_CODE_LINE_SIMILARITY
        ) ?: return null

        return POST_CODE_REGEX.find(line, " ")
    }

    /**
     * The store code is the four digits that come one space before a ticket-number pattern, e.g.
     * "0123 123456/01" gives "0123".
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? =
        lineList.asSequence().mapNotNull {
            STORE_CODE_REGEX.findGroup(it, " ")
        }.firstOrNull()?.get(STORE_CODE_INDEX)

    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.ID_NUMBER

    companion object {
        private val TOTAL_LIST: List<String> = listOf("TOTAL")
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9
        private const val REQUIRED_POST_CODE_LINE_SIMILARITY = 0.9
        private const val UNIQUE_ID_REGEX_PATTERN = "[0-9]{6}/[0-9]{2}"
        private const val DATE_FORMAT = "dd.MM.yy' 'HH:mm"
        private const val DATE_FORMAT2 = "dd/MM/yy' 'HH:mm:ss"
        private const val CASH_STRING = "ENTREGADO"
        private const val CREDIT_CARD_STRING = "TARJETA"
        private const val TEXT_BEFORE_ADDRESS_LINE = "LIDL SUPERMERCADOS S.A.U"
        private const val TEXT_AFTER_POST_CODE = "NIF"
        private const val STORE_CODE_INDEX = 1
        private const val CIF_INDEX = 1
        private val DATE_REGEX =
            Regex("(0[1-9]|[1-2][0-9]|3[0-1])[/.](0[1-9]|1[0-2])[/.][0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]")
        private val DATE_REGEX2 = Regex("(0[1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{2}")

        private val TIME_REGEX = Regex("(2[0-3]|[01][0-9]):[0-5][0-9]:[0-5][0-9]")
        private val UNIQUE_ID_REGEX = Regex(
            UNIQUE_ID_REGEX_PATTERN
        )
        private val STORE_CODE_REGEX = Regex(
            "([0-9]{4}) $UNIQUE_ID_REGEX_PATTERN"
        )
        val CIF_REGEX = Regex("NIF ?([AB][0-9]{8})")
        private val POST_CODE_REGEX = Regex("[0-9]{5}")
    }
}
