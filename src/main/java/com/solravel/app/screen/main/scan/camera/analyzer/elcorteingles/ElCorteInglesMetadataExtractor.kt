/*
 * Extracts header and footer metadata from receipt lines, mostly by scanning lines in order and
 * keeping the first regex match. Total and payment method are handed to the base class along with
 * this layout's keywords. All patterns live in the companion object, where STORE_CODE_REGEX is
 * built by joining the operation and date patterns. Date parsing tries a text-month pattern first
 * and falls back to ElCorteInglesDateFormat.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles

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
import java.util.Locale

class ElCorteInglesMetadataExtractor : BaseMetadataExtractor() {

    override fun storeCodeFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull {
            // Only group 1, the seven digits starting with 00, is kept; the operation number and
            // date after it must also match, so the store code is not taken from an arbitrary
            // number.
            STORE_CODE_REGEX.findGroup(it, separator = " ")
        }.firstOrNull()?.let { matchList ->
            matchList[STORE_CODE_INDEX]
        }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull {
            // Returns the first text matching 9015 followed by six capital letters or digits, or
            // null when no line has one.
            UNIQUE_ID_REGEX.find(it, separator = " ")
        }.firstOrNull()

    override fun totalFrom(lineList: List<ReceiptLine>) =
        totalFrom(
            lineList = lineList,
            totalStringList = TOTAL_LIST
        )

    override fun shoppingDateFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull {
            DATE_REGEX.find(it, separator = " ")
        }.firstOrNull()?.let { dateString ->
            val defaultDateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            var dateResult: Date?
            try {
                // A new formatter is built on each call. A text month in the Spanish locale is
                // tried first, then the numeric-month fallback, giving null if both fail.
                dateResult = defaultDateFormat.parse(dateString)
            } catch (p: ParseException) {
                Timber.e(p)
                val vatCompanyDateFormat = ElCorteInglesDateFormat()
                try {
                    dateResult = vatCompanyDateFormat.parse(dateString)
                } catch (p: ParseException) {
                    Timber.e(p)
                    dateResult = null
                }
            }
            dateResult
        }

    /**
     * Address is never extracted for this layout.
     */
    override fun addressFrom(lineList: List<ReceiptLine>) = null

    /**
     * Joins the letter and the eight digits and drops the optional separator, so B-12345678 yields
     * B12345678.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull { line ->
            CIF_REGEX.findGroup(line, separator = " ")
        }.firstOrNull()?.let { matchList ->
            matchList[CIF_LETTER_INDEX] + matchList[CIF_NUMBER_INDEX]
        }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>) =
        paymentMethodFrom(
            lineList = lineList,
            cashString = CASH_STRING,
            creditCardString = CREDIT_CARD_STRING
        )

    /**
     * Spaces are removed and the text uppercased before matching, so Tel. 91 234 56 78 becomes
     * TEL.912345678 and group 1 yields 912345678; the greedy .* makes the last such run after TEL
     * win.
     */
    override fun phoneNumberFrom(lineList: List<ReceiptLine>) =
        lineList.asSequence().mapNotNull { line ->
            line.elementsToText()
                .replace(" ", "")
                .uppercase(Locale.ROOT)
                .let {
                    PHONE_REGEX.find(it)?.groupValues
                }
        }.firstOrNull()?.get(PHONE_GROUP_INDEX)

    override fun lastMandatoryFeature() = ReceiptFieldType.TOTAL

    companion object {
        private const val DATE_FORMAT = "dd/MMM/yy' 'HH:mm"
        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "FUC"
        private val TOTAL_LIST = listOf("TOTAL COMPRA")

        private val DATE_REGEX = (
            "(0[1-9]|[1-2][0-9]|3[0-1])" + //día del mes
                "/" +
                "[a-z]{3}" + //mes
                "/" +
                "[0-9]{2}" + //año
                " " +
                "(2[0-3]|[01][0-9]):[0-5][0-9]" //hora.minutos
            ).toRegex()

        /**
         * OPERATION_PATTERN can be used above its declaration because a const is inlined, but
         * DATE_REGEX is a plain val and must be initialised first.
         */
        private val STORE_CODE_REGEX = (
            "(00[0-9]{5})" + //número (identificador) centro
                " " +
                OPERATION_PATTERN + //número de operación
                " " +
                DATE_REGEX.pattern
            ).toRegex()

        private val CIF_REGEX =
            "([AB])[ ,-]?([0-9]{8})".toRegex() //Letra + número

        private val UNIQUE_ID_REGEX = "9015[A-Z0-9]{6}".toRegex()

        private val PHONE_REGEX = "TEL.*(9[0-9]{8})".toRegex()
        private const val PHONE_GROUP_INDEX = 1

        private const val STORE_CODE_INDEX = 1
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        private const val OPERATION_PATTERN = "[0-9]{8}"
    }
}
