/*
 * Shared base for metadata extractors that read phone number, total, payment method and subtotal
 * from receipt lines. Each finder scans the lines in order and returns on the first line that
 * matches, or null when none does. Text matching goes through LineUtilities with Jaro-Winkler
 * similarity and a 0.9 threshold; the subtotal lookup is delegated entirely. Store code, post code
 * and language are null unless a subclass overrides them.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.Language
import com.solravel.app.screen.main.scan.camera.entity.PaymentMethod
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator
import info.debatty.java.stringsimilarity.JaroWinkler
import java.util.Locale

abstract class BaseMetadataExtractor : MetadataExtractor {

    companion object {
        /**
         * Nine digits beginning with 9, with an optional single space after the third and sixth
         * digits, as in "9xx xxx xxx".
         */
        private val PHONE_REGEX = Regex("9[0-9]{2} ?[0-9]{3} ?[0-9]{3}")

        const val REQUIRED_TOTAL_STRING_SIMILARITY = 0.9

        const val REQUIRED_PAYMENT_METHOD_SIMILARITY = 0.9

        val SPANISH_LOCALE = Locale("es", "ES")
    }

    val lineUtilities = LineUtilities(
        jaroWinklerDistanceCalculator = JaroWinkler(),
        priceValidator = PriceValidator()
    )

    override fun phoneNumberFrom(lineList: List<ReceiptLine>): String? =
        phoneNumberFrom(lineList, PHONE_REGEX)

    fun phoneNumberFrom(
        lineList: List<ReceiptLine>,
        phoneRegex: Regex
    ): String? {
        // Matching runs on the space-joined text so a number split across elements is still found;
        // the spaces are then removed, leaving nine digits.
        lineList.forEach { line ->
            val phoneMatch = phoneRegex.find(line.elementsToTextWithSpaceSeparator())
            val phoneNumber = phoneMatch?.value?.replace(" ", "")
            if (phoneNumber != null) return phoneNumber
        }
        return null
    }

    fun totalFrom(lineList: List<ReceiptLine>, totalStringList: List<String>): String? {
        lineList.forEach { line ->
            // *Note the use of textString instead of text on the destructured value on the next line
            val (textString, priceString) = lineUtilities.separatedTextAndPrice(line)
            // Only the text part is compared with the total strings; the price part of the first
            // similar line is returned as is.
            val modifiedText = lineUtilities.modifiedAsTotalString(textString)
            if (lineUtilities.isSimilarToAnyStringIn(
                    text = modifiedText,
                    stringList = totalStringList,
                    requiredSimilarity = REQUIRED_TOTAL_STRING_SIMILARITY
                )
            ) {
                return priceString
            }
        }
        return null
    }

    /**
     * Convenience overload that wraps the single cash and card strings into one-item lists.
     */
    fun paymentMethodFrom(
        lineList: List<ReceiptLine>,
        cashString: String,
        creditCardString: String
    ): PaymentMethod? = paymentMethodFrom(
        lineList = lineList,
        cashStringList = listOf(cashString),
        creditCardStringList = listOf(creditCardString)
    )

    fun paymentMethodFrom(
        lineList: List<ReceiptLine>,
        cashStringList: List<String>,
        creditCardStringList: List<String>
    ): PaymentMethod? {
        // Cash is checked before card on each line, so a line matching both gives CASH, and an
        // earlier line wins over any later one.
        lineList.forEach { line ->
            val lineText = line.elementsToText()
            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineText,
                    stringList = cashStringList,
                    requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY,
                    ignoreCase = true
                )
            ) return PaymentMethod.CASH

            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineText,
                    stringList = creditCardStringList,
                    requiredSimilarity = REQUIRED_PAYMENT_METHOD_SIMILARITY,
                    ignoreCase = true
                )
            ) return PaymentMethod.CREDIT_CARD
        }
        return null
    }

    override fun subtotalFrom(
        lineList: List<ReceiptLine>,
        subtotalStringList: List<String>
    ): String? {
        return lineUtilities.subtotalPriceStringIn(lineList, subtotalStringList)
    }

    override fun storeCodeFrom(lineList: List<ReceiptLine>): String? = null

    override fun postCodeFrom(lineList: List<ReceiptLine>): String? = null

    override fun languageFrom(lineList: List<ReceiptLine>): Language? = null
}
