/*
 * Pulls this store's receipt metadata from recognised text lines: total, shopping date, a unique
 * receipt number, the tax code and the payment method. The address is always null. Each
 * regex-based finder scans the lines in order and keeps the first match, so an earlier line wins
 * over later ones. Total and payment method call base helpers with this store's keyword lists,
 * while date, number and tax code use the regexes in the companion object.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.superdino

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

class SuperdinoMetadataExtractor : BaseMetadataExtractor() {

    override fun lastMandatoryFeature(): ReceiptFieldType {
        return ReceiptFieldType.TOTAL
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        // Ignored
        return null
    }

    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return totalFrom(lineList, TOTAL_LIST)
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // The lazy sequence stops at the first line that matches. If that match fails to parse,
        // the error is logged and the result is null; later lines are not tried.
        return lineList.asSequence().mapNotNull { line ->
            DATE_REGEX.find(line, separator = " ")
        }.firstOrNull()?.let { rawDate ->
            SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE).run {
                try {
                    parse(rawDate)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }
        }
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence().mapNotNull { line ->
            UNIQUE_ID_REGEX.find(line, separator = " ")
        }.firstOrNull()
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.asSequence().mapNotNull { line ->
            CIF_REGEX.findGroup(line, separator = " ")
        }.firstOrNull()?.let {
            // Joins the letter group and the eight-digit group and drops any hyphen, so "CIF:
            // B-12345678" gives "B12345678".
            it[CIF_LETTER_INDEX] + it[CIF_NUMBER_INDEX]
        }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        return paymentMethodFrom(lineList, CASH_STRING, CREDIT_CARD_STRING)
    }

    companion object {

        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETAS"

        /**
         * The quoted literal space matches the single space the date regex requires between date
         * and time.
         */
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"

        /**
         * The month must have two digits, the year four, and the hour runs from 00 to 23.
         */
        private val DATE_REGEX =
            "([1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{4} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()

        private val CIF_REGEX =
            "C.?I.?F.?:? ?(B)-?([0-9]{8})".toRegex()

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        /**
         * Matches a number such as "1234/567890-1234567", whose last part has seven or eight
         * digits.
         */
        private val UNIQUE_ID_REGEX = "[0-9]{4}/[0-9]{6}-[0-9]{7,8}".toRegex()

        private val TOTAL_LIST = listOf("**** TOT", "TOTALCOMPRA")
    }
}
