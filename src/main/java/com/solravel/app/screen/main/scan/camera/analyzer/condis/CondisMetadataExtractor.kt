/*
 * Pulls receipt metadata out of scanned receipt lines, with each override searching the whole line
 * list on its own and keeping no shared state, so the calls can run in any order. Most fields come
 * from running a companion regex over each line's text joined with spaces and keeping the first
 * line that matches. Address and post code are instead anchored on the line found before the one
 * resembling "CIF". Language is chosen by counting keyword hits. Total and payment method hand
 * store-specific keyword lists to the base helpers, and the date string is parsed with a fixed
 * pattern.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.condis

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

class CondisMetadataExtractor : BaseMetadataExtractor() {

    override fun languageFrom(lineList: List<ReceiptLine>): Language? {
        // Each keyword found in a line adds one, case-insensitively, so a line holding
        // "SUPERMERCATS" and "EXPRESS" adds 2 to the Catalan count; a tie, including no hits at
        // all, gives null.
        var catalanOccurrences = 0
        var spanishOccurrences = 0

        for (line in lineList) {
            val lineText = line.elementsToTextWithSpaceSeparator()
            for (catalanString in CATALAN_STRING_LIST) {
                // lineText may be null, and the == true comparison treats that as no match.
                if (lineText?.contains(catalanString, true) == true) {
                    catalanOccurrences++
                }
            }
            for (spanishString in SPANISH_STRING_LIST) {
                if (lineText?.contains(spanishString, true) == true) {
                    spanishOccurrences++
                }
            }
        }

        return if (catalanOccurrences > spanishOccurrences) {
            Language.CATALAN
        } else if (spanishOccurrences > catalanOccurrences) {
            Language.SPANISH
        } else {
            null
        }
    }

    override fun addressFrom(lineList: List<ReceiptLine>): String? {
        val addressLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList,
            TEXT_AFTER_ADDRESS_LINE,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator() ?: return null
        // The lookup is repeated with the address text as the anchor to reach the street line
        // above it; if none is found, only the address line is returned.
        val streetLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList,
            addressLine,
            REQUIRED_ADDRESS_LINE_SIMILARITY
        )?.elementsToTextWithSpaceSeparator()
        return if (streetLine != null) "$streetLine, $addressLine" else addressLine
    }

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? {
        val postCodeRequiredLine = lineUtilities.lineBeforeLineContainingSimilar(
            lineList,
            TEXT_AFTER_POST_CODE_LINE,
            POST_CODE_SIMILARITY
        ) ?: return null
        // Takes the first five-digit run in the anchored line's text.
        return POST_CODE_REGEX.find(postCodeRequiredLine, " ")
    }

    override fun uniqueNumberFrom(lineList: List<ReceiptLine>): String? {
        // The sequence stops at the first line that matches, so later lines are not scanned.
        return lineList.asSequence()
            .mapNotNull { line ->
                UNIQUE_ID_REGEX.find(line, " ")
            }
            .firstOrNull()
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? {
        // map followed by firstOrNull keeps the first line whose regex matched; group 1 is the 3-4
        // digit number after the banner word.
        return lineList.asSequence()
            .map { line ->
                STORE_CODE_REGEX.findGroup(line, " ")
            }
            .firstOrNull { groupList ->
                groupList != null
            }?.let { groupList ->
                groupList[STORE_CODE_INDEX]
            }
    }

    override fun cifCodeFrom(lineList: List<ReceiptLine>): String? {
        // The letter and digits are joined without the space or hyphen between them, so
        // "B-12345678" becomes "B12345678".
        return lineList.asSequence()
            .mapNotNull { line ->
                CIF_REGEX.findGroup(line, " ")
            }.firstOrNull()?.let { groupList ->
                groupList[CIF_LETTER_INDEX] + groupList[CIF_NUMBER_INDEX]
            }
    }

    override fun paymentMethodFrom(lineList: List<ReceiptLine>): PaymentMethod? {
        // Cash is detected by a single keyword, and card payment by either of the two card
        // spellings.
        return paymentMethodFrom(lineList, listOf(CASH_STRING), CREDIT_CARD_STRING_LIST)
    }

    override fun lastMandatoryFeature(): ReceiptFieldType {
        return ReceiptFieldType.ID_NUMBER
    }

    override fun totalFrom(lineList: List<ReceiptLine>): String? {
        return totalFrom(lineList, TOTAL_LIST)
    }

    override fun shoppingDateFrom(lineList: List<ReceiptLine>): Date? {
        val dateString = lineList.asSequence().mapNotNull {
            DATE_REGEX.find(it, " ")
        }.firstOrNull() 
        // A matched string such as "05.03.24 14:30" parses with DATE_FORMAT; a ParseException is
        // logged and turned into null.
        return if (dateString != null) {
            val dateFormat = SimpleDateFormat(DATE_FORMAT, SPANISH_LOCALE)
            try {
                dateFormat.parse(dateString)
            } catch (exception: ParseException) {
                Timber.e(exception)
                null
            }
        } else {
            null
        }
    }

    companion object {

        /**
         * The quoted space matches the single space that DATE_REGEX requires between the date and
         * the time.
         */
        private const val DATE_FORMAT = "dd.MM.yy' 'HH:mm"

        /**
         * Day is limited to 01-31, month to 01-12 and the hour to 00-23, with a two-digit year.
         */
        private val DATE_REGEX =
            "(0[1-9]|[1-2][0-9]|3[0-1]).(0[1-9]|1[0-2]).[0-9]{2} (2[0-3]|[01][0-9]):[0-5][0-9]".toRegex()
        /**
         * Six digits, a space, then two digits and four digits joined by a hyphen, as in "123456
         * 01-2345".
         */
        private val UNIQUE_ID_REGEX = "[0-9]{6} [0-9]{2}-[0-9]{4}".toRegex()

        private const val STORE_CODE_INDEX = 1

        private val STORE_CODE_REGEX =
            "(?:SUPERMERCATS|CONDIS|EXPRESS) ([0-9]{3,4})".toRegex()

        private const val CIF_LETTER_INDEX = 1
        private const val CIF_NUMBER_INDEX = 2

        /**
         * Group 1 is the letter A or B and group 2 the eight digits, matching the two index
         * constants above.
         */
        private val CIF_REGEX = "([AB])[ -]([0-9]{8})".toRegex()
        private val CREDIT_CARD_STRING_LIST = listOf("TARGETA", "TARJ")
        private const val CASH_STRING = "METAL"
        private val TOTAL_LIST = listOf("TOTAL")

        private val CATALAN_STRING_LIST = listOf("SUPERMERCATS", "ARTICLES", "EXPRESS")
        private val SPANISH_STRING_LIST = listOf("SUPERMERCADOS", "ARTICULOS")

        /**
         * Address and post code share the same anchor text and the same 0.9 similarity threshold.
         */
        private const val TEXT_AFTER_ADDRESS_LINE = "CIF"
        private const val REQUIRED_ADDRESS_LINE_SIMILARITY = 0.9

        private val POST_CODE_REGEX = "[0-9]{5}".toRegex()
        private const val TEXT_AFTER_POST_CODE_LINE = "CIF"
        private const val POST_CODE_SIMILARITY = 0.9
    }
}
