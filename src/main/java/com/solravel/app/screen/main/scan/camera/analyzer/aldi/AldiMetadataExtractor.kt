/*
 * Pulls Aldi receipt metadata from OCR lines: total, shopping date, unique receipt number, store
 * code, CIF code and payment method, while the address is always null. Each finder scans lines in
 * order and returns its first hit, or null if there is none. uniqueNumberFrom and storeCodeFrom
 * share UNIQUE_ID_REGEX, returning the whole match and its first group respectively.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.aldi

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AldiMetadataExtractor: BaseMetadataExtractor() {

    override fun totalFrom(lineList: List<ReceiptLine>): String? = super.totalFrom(lineList, TOTAL_LIST)

    /**
     * Each line is tried first against the "HH:mm dd.MM.yyyy" layout, then against "dd/MM/yy
     * HH:mm". The first line that parses decides the date.
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        for (line in lineList) {
            val lineString = line.elementsToTextWithSpaceSeparator()

            var result: MatchResult? = DATE_REGEX.find(input = lineString)
            val dateString = result?.value
            if (dateString != null) {
                val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
                try {
                    return simpleDateFormat.parse(dateString)
                } catch (exception: ParseException) {
                    Timber.e(exception)
                    // A parse failure with the first format skips the rest of this line, so the
                    // second format is not tried on it.
                    continue
                }
            }

            result = DATE_REGEX2.find(input = lineString)
            result?.value?.let { dateString2 ->
                val simpleDateFormat2 = SimpleDateFormat(DATE_FORMAT2, SPANISH_LOCALE)
                try {
                    return simpleDateFormat2.parse(dateString2)
                } catch (exception: ParseException) {
                    Timber.e(exception)
                }
            }
        }
        return null
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        return lineList.firstNotNullOfOrNull { line ->
            UNIQUE_ID_REGEX.find(input = line.elementsToTextWithSpaceSeparator())?.value
        }
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.firstNotNullOfOrNull { line ->
            CIF_REGEX.findGroup(line, separator = " ")
        }?.let { list ->
            list[CIF_LETTER_INDEX] + list[CIF_NUMBER_INDEX]
        }
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? = null

    /**
     * Lines are checked top to bottom, and cash is tested before card on each line, so a line
     * similar to both counts as cash.
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        for (line in lineList) {
            val text = line.elementsToText()

            if (lineUtilities.containsSimilarStringIn(text, listOf(CASH_STRING), requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY, ignoreCase = true)) {
                return PaymentMethod.CASH
            } else if (lineUtilities.containsSimilarStringIn(text, listOf(CREDIT_CARD_STRING), requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY, ignoreCase = true)) {
                return PaymentMethod.CREDIT_CARD
            }
        }
        return null
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        return lineList.firstNotNullOfOrNull { line ->
            UNIQUE_ID_REGEX.findGroup(line, separator = " ")
        }?.let { groupList ->
            groupList[STORE_CODE_INDEX]
        }
    }

    /**
     * ID_NUMBER is reported as the last field this receipt layout requires.
     */
    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.ID_NUMBER

    companion object {
        private val TOTAL_LIST = listOf("APAGAREURO")

        /**
         * The regex accepts any character between day, month and year. Only dot-separated matches
         * parse under DATE_FORMAT; others are logged and end the check of that line.
         */
        private val DATE_REGEX = "(2[0-3]|[01][0-9]):[0-5][0-9] (0[1-9]|[1-2][0-9]|3[0-1]).(0[1-9]|1[0-2]).[0-9]{4}".toRegex()
        private const val DATE_FORMAT = "HH:mm' 'dd.MM.yyyy"

        private val DATE_REGEX2 = "(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        private const val DATE_FORMAT2 = "dd/MM/yy' 'HH:mm"

        /**
         * Two digits, "(", a digit, one of "!", "&" or ":", then three digits captured as the
         * store code, an optional space and four digits. For example, "12(3:456 7890" gives store
         * code "456".
         */
        val UNIQUE_ID_REGEX = "[0-9]{2}[(][0-9][!&:]([0-9]{3}) ?[0-9]{4}".toRegex()
        private const val STORE_CODE_INDEX = 1

        private const val CASH_STRING = "EFECTIVO"
        private const val CREDIT_CARD_STRING = "TARJETA"

        val CIF_REGEX = "([AB])-?([0-9]{8})".toRegex()
        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2
    }
}
