/*
 * Pulls receipt metadata that does not depend on the store. The total comes from the inherited
 * keyword search. The CIF code and the shopping date come from scanning lines with regexes and
 * keeping the first hit, and the date text is then parsed with two formats in turn. Store code,
 * unique number, payment method and address always come back null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.universal

import com.solravel.app.screen.main.scan.camera.analyzer.BaseMetadataExtractor
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptFieldType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

/**
 * Metadata extractor for all receipt types.
 * See [BaseMetadataExtractor]
 */
class UniversalMetadataExtractor : BaseMetadataExtractor() {
    /**
     * See [IMetadataExtractor.totalFrom].
     */
    override fun totalFrom(lineList: List<ReceiptLine>): String? = totalFrom(lineList, TOTAL_LIST)

    /**
     * Lines are scanned lazily in order and the first match wins; the result is null when no line
     * ends with a CIF.
     */
    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? = lineList
        .asSequence()
        .mapNotNull { CIF_REGEX.find(it, "") }
                .firstOrNull()

    /**
     * See [IMetadataExtractor.shoppingDateFrom].
     */
    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        // Returns null before any parsing when no line holds the day/month/year hour:minute
        // pattern.
        val date = lineList
            .asSequence()
            .mapNotNull { DATE_REGEX.find(it, " ") }
            .firstOrNull() ?: return null

        // The two-digit-year pattern is tried first; it reads a year of other lengths literally.
        var formatDate: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT2, SPANISH_LOCALE);

        try {
            // A two-digit year is mapped into a century window around the current date.
            return formatDate.parse(date);
        } catch (pe: ParseException) {
            // The failure is only logged, and control falls through to the second format.
            Timber.e(pe)
        }

        // The four-digit-year pattern is reached only when the first parse threw.
        formatDate = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE);

        try {
            return formatDate.parse(date)
        } catch (pe: ParseException) {
            Timber.e(pe)
        }

        return null
    }

    /**
     * See [IMetadataExtractor.lastMandatoryFeature].
     */
    override fun lastMandatoryFeature(): ReceiptFieldType = ReceiptFieldType.TOTAL

    /**
     * See [IMetadataExtractor.storeCodeFrom].
     */
    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? = null

    /**
     * See [IMetadataExtractor.uniqueNumberFrom].
     */
    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? = null

    /**
     * See [IMetadataExtractor.paymentMethodFrom].
     */
    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? = null

    /**
     * See [IMetadataExtractor.addressFrom].
     */
    override fun addressFrom(lineList: List<ReceiptLine>): String? = null

    companion object {
        /**
         * Holds the same keywords as the subtotal list in the configuration factory, but SUBTOTAL
         * sits after TOTALTRE instead of first.
         */
        private val TOTAL_LIST = listOf(
            "TOTALCOMPRAGRUPODIA", "TOTALCOMPRALAPLAZADED", "ARTTOTALAPAGAR",
            "TOTALAPAGARIVAINCL", "TOTALAPAGAR", "TOTALCOMPRA", "APAGAREURO",
            "TOTALTICKET", "TOTALEUR", "TOTALAHORRO", "TOTALTRE", "SUBTOTAL",
            "TOTALES", "TOTAL", "TOT"
        )
        /**
         * Matches day 01-31 and month 01-12 with leading zeros, a year of two to four digits, then
         * a space and 24-hour time. The pattern is unanchored, so the match may sit inside a
         * longer line.
         */
        private val DATE_REGEX =
            Regex("(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/[0-9]{2,4} (2[0-3]|[01][0-9]):[0-5][0-9]")
        private const val DATE_FORMAT = "dd/MM/yyyy' 'HH:mm"
        private const val DATE_FORMAT2 = "dd/MM/yy' 'HH:mm"
        /**
         * Matches the letter A or B, an optional hyphen and eight digits, anchored to the end of
         * the line.
         */
        private val CIF_REGEX = Regex("([AB])-?([0-9]{8})$")
    }
}
