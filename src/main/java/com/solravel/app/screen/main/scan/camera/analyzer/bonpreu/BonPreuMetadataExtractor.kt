/*
 * Pulls this chain's receipt metadata out of the recognized lines: total, purchase date and time,
 * a receipt number, store address, tax code, payment method and phone. Each method scans the whole
 * line list on its own. The total, address and payment method go through base-class helpers; the
 * rest keep the first regex match found. A missing piece gives null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonpreu

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class BonPreuMetadataExtractor : BaseMetadataExtractor() {
    override fun totalFrom(lineList: List<ReceiptLine>) = super.totalFrom(
        lineList,
        TOTAL_LIST
    )

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        var dateString = ""
        var timeString = ""

        // Date and time may sit on different lines; once a part is found, later lines never
        // overwrite it.
        lineList.forEach { line ->
            val string = line.elementsToTextWithSpaceSeparator()

            if (dateString.isEmpty()) {
                dateString = DATE_REGEX.find(string)?.value.orEmpty()
            }

            if (timeString.isEmpty()) {
                timeString = TIME_REGEX.find(string)?.value.orEmpty()
            }
        }

        // Example: "12/03/2023" and "14:05" join to "12/03/2023 14:05". With neither found the
        // string is " ", which is blank, so null is returned. With only one part found, parse
        // fails on the missing half and the catch returns null.
        val string = "$dateString $timeString"

        if (string.isNotBlank()) {
            // A new formatter is built per call, so no SimpleDateFormat instance is shared between
            // calls.
            val format = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)

            return try {
                format.parse(string)
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }

        return null
    }

    /**
     * Joins the two regex groups with a hyphen, e.g. "Establiment 01234" and "Simplificada: 5678"
     * give "01234-5678". Either part missing gives null.
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        var idFirstPart = ""
        var idSecondPart = ""

        lineList.forEach { line ->
            if (idFirstPart.isEmpty()) {
                idFirstPart = UNIQUE_ID_FIRST_PART_REGEX.findGroup(
                    line,
                    " "
                )?.get(UNIQUE_ID_INDEX).orEmpty()
            }

            if (idSecondPart.isEmpty()) {
                idSecondPart = UNIQUE_ID_SECOND_PART_REGEX.findGroup(
                    line,
                    " "
                )?.get(UNIQUE_ID_INDEX).orEmpty()
            }
        }

        return if (idFirstPart.isNotEmpty() && idSecondPart.isNotEmpty()) {
            "$idFirstPart-$idSecondPart"
        } else {
            null
        }
    }

    /**
     * Takes the line just before the first line similar to "TELF" and strips the chain's name
     * prefixes from it.
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val line = lineUtilities.lineBeforeLineContainingSimilar(
            lineList = lineList,
            text = TEXT_AFTER_ADDRESS_LINE,
            similarity = REQUIRED_ADDRESS_LINE_SIMILARITY
        )

        // The two prefixes are removed in turn, each only when present, e.g. "ESCLAT Carrer Major
        // 1" becomes "Carrer Major 1". replace drops every occurrence, not just a leading one.
        return line?.elementsToTextWithSpaceSeparator()
            ?.let {
                if (it.contains(TEXT_BEFORE_ADDRESS_LINE)) {
                    it.replace(TEXT_BEFORE_ADDRESS_LINE, "").trim()
                } else {
                    it
                }
            }
            ?.let {
                if (it.contains(TEXT_BEFORE_ADDRESS_LINE2)) {
                    it.replace(TEXT_BEFORE_ADDRESS_LINE2, "").trim()
                } else {
                    it
                }
            }
    }

    /**
     * Returns letter plus digits with any hyphen dropped, e.g. "NIF A-12345678" gives "A12345678".
     * The regex accepts only the letter A.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        lineList.forEach { line ->
            val groups = CIF_REGEX.findGroup(
                line,
                " "
            )

            if (groups != null) {
                return groups[CIF_LETTER_INDEX] + groups[CIF_NUMBER_INDEX]
            }
        }

        return null
    }

    /**
     * Delegates to the base overload with the Catalan words for cash and cards.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>) = paymentMethodFrom(
        lineList = lineList,
        cashString = CASH_STRING,
        creditCardString = CREDIT_CARD_STRING
    )

    /**
     * The regex takes nine digits starting with 9, with single optional spaces between them.
     * "Telf.93 123 45 67" yields "931234567" once spaces are removed.
     */
    override fun phoneNumberFrom(lineList: List<ReceiptLine>) = lineList.firstNotNullOfOrNull { line ->
        PHONE_REGEX.findGroup(
            line,
            ""
        )?.get(PHONE_INDEX)?.replace(" ", "")
    }

    override fun lastMandatoryFeature() = ReceiptFieldType.DATE

    companion object {
        private const val CASH_STRING = "EFECTIU"
        private const val CREDIT_CARD_STRING = "TARGETES"

        /**
         * The quoted space matches the single space used when date and time are joined in
         * shoppingDateFrom.
         */
        private const val DATE_FORMAT = "dd/MM/yy' 'HH:mm"

        private const val PHONE_INDEX = 1

        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private const val TEXT_AFTER_ADDRESS_LINE = "TELF"
        private const val TEXT_BEFORE_ADDRESS_LINE = "ESCLAT"
        private const val TEXT_BEFORE_ADDRESS_LINE2 = "BONPREU"

        /**
         * Group 1 of CIF_REGEX is the letter and group 2 the eight digits; the two receipt-number
         * regexes and the phone regex each capture their value in group 1.
         */
        private const val CIF_NUMBER_INDEX = 2
        private const val CIF_LETTER_INDEX = 1
        private const val UNIQUE_ID_INDEX = 1

        private val TOTAL_LIST = listOf("TOTAL")

        private val DATE_REGEX = "([1-9]|[1-2][0-9]|3[0-1])[/](0[1-9]|1[0-2])[/][0-9]{4}".toRegex()
        private val TIME_REGEX = "(2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()

        private val CIF_REGEX = "NIF ?([A])-?([0-9]{8})".toRegex()
        private val PHONE_REGEX = "Telf[.]?(9[0-9] ?[0-9] ?[0-9] ?[0-9] ?[0-9] ?[0-9] ?[0-9]{2})".toRegex()

        private val UNIQUE_ID_FIRST_PART_REGEX = "Establiment ?([0-9]{5})".toRegex()
        private val UNIQUE_ID_SECOND_PART_REGEX = "Simplificada:? ?([0-9]{4})".toRegex()
    }
}
