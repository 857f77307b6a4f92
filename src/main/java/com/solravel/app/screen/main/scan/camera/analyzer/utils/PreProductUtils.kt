/*
 * Turns one receipt line's OCR text elements into the text of each receipt component, using the
 * horizontal column ranges in a per-type configuration map. For each component, only the elements
 * inside that component's column are kept, except the name, which is built from the elements that
 * fall outside every configured column. Prices are rebuilt by joining the elements with and
 * without dots and checking each candidate with the shared PriceValidator. Similar-string lookup
 * is passed through to LineUtilities.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.utils

import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.extension.elementsToText
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator

import info.debatty.java.stringsimilarity.JaroWinkler

class PreProductUtils {
    /**
     * One validator instance is shared by the price parsing here and by lineUtilities.
     */
    private val priceValidator = PriceValidator()
    val lineUtilities = LineUtilities(JaroWinkler(), priceValidator)

    fun componentStringFrom(
        line: ReceiptLine,
        componentType: ComponentType,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): String {
        // NAME returns early because it needs every configured column, not just its own.
        if (componentType == ComponentType.NAME) return nameStringFrom(line, columnConfigurationDict)
        // A null map, or a component with no configuration, gives "".
        return columnConfigurationDict?.get(componentType)?.let { configuration ->
            val elementsInColumnTextList = line.elements.filter { it.isInColumnHorizontalRange(configuration) }.map { it.text }
            // This returns from componentStringFrom itself, not just from the let block.
            if (elementsInColumnTextList.isEmpty()) return ""

            when (componentType) {
                // This branch cannot be reached because NAME returned above; it keeps the when
                // exhaustive.
                ComponentType.NAME -> ""
                ComponentType.VAT_TYPE -> elementsInColumnTextList.first()
                ComponentType.UNIT_COUNT -> countStringFrom(elementsInColumnTextList)
                ComponentType.UNIT_PRICE, ComponentType.SUM_PRICE -> priceStringFrom(elementsInColumnTextList)
                ComponentType.WASTE -> elementsInColumnTextList.first()
                ComponentType.DISCOUNT -> priceStringFrom(elementsInColumnTextList)
            }
        } ?: ""
    }

    fun sumPricePairFrom(
        line: ReceiptLine,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): Pair<String, Boolean> {
        // Returns the price text plus a flag from pricePairFrom, which is true when the chosen
        // reading is taken as cents only.
        return columnConfigurationDict?.get(ComponentType.SUM_PRICE)?.let { configuration ->
            val elementsInColumnTextList = line.elements
                .filter { it.isInColumnHorizontalRange(configuration) }
                .map { it.text }
            if (elementsInColumnTextList.isEmpty()) return "" to false

            pricePairFrom(elementsInColumnTextList)
        } ?: ("" to false)
    }

    // The name is whatever lies outside every configured column.
    private fun nameStringFrom(
        line: ReceiptLine,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ) = line.elements.filter { elements ->
        ComponentType.values().all { componentType ->
            val configuration = columnConfigurationDict?.get(componentType) ?: return@all true
            // With a null map, every element counts as outside all columns, so the whole line
            // becomes the name.
            !elements.isInColumnHorizontalRange(configuration)
        }
    }.elementsToText(" ")

    private fun countStringFrom(elementsInColumnTextList: List<String>): String {
        if (elementsInColumnTextList.isEmpty()) return ""

        val unprocessed = elementsInColumnTextList.first()
        // Only a decimal comma is normalised, e.g. "1,5" becomes "1.5"; text that still does not
        // parse as a Double, such as "1x", gives "".
        val processed = unprocessed.replace(",", ".")

        return if (processed.toDoubleOrNull() != null) {
            processed
        } else {
            ""
        }
    }

    fun priceStringFrom(elementsInColumnTextList: List<String>): String {
        val unprocessed = elementsInColumnTextList.joinToString("")
        // ASCII letters are removed before the trailing-symbol check, so only a trailing & or €
        // can still match EURO_REGEX.
        val processed = unprocessed.replace(LETTER_REGEX, "").trim()
        if (processed.isEmpty()) return ""

        val processedEuroCutOff = if (EURO_REGEX.find(processed.last().toString()) != null) {
            processed.substring(0, processed.length - 1).trim()
        } else {
            processed
        }

        // A second candidate joins the elements with dots, e.g. ["12", "99"] gives "1299" first
        // and "12.99" here.
        val unprocessedWithDot = elementsInColumnTextList.joinToString(".")
        val processedWithDot = unprocessedWithDot.replace(LETTER_REGEX, "").trim()
        // processedWithDot keeps every non-blank character of processed, so last() cannot fail
        // after the empty check.
        val processedWithDotEuroCutOff = if (EURO_REGEX.find(processedWithDot.last().toString()) != null) {
            processedWithDot.substring(0, processedWithDot.length - 1).trim()
        } else {
            processedWithDot
        }

        // This third candidate reads the whole text as a fraction, e.g. "99" becomes ".99".
        val notationWithOnlyTwoTrailingDigits = ".$processedEuroCutOff"

        // Candidates are tried in a fixed order, and the first one the validator accepts wins.
        return when {
            priceValidator.isPriceValid(processedEuroCutOff) -> processedEuroCutOff
            priceValidator.isPriceValid(processedWithDotEuroCutOff) -> processedWithDotEuroCutOff
            priceValidator.isPriceValid(notationWithOnlyTwoTrailingDigits) -> notationWithOnlyTwoTrailingDigits
            else -> ""
        }
    }

    private fun pricePairFrom(elementsInColumnTextList: List<String>): Pair<String, Boolean> {
        val unprocessed = elementsInColumnTextList.joinToString("")
        val processed = unprocessed.replace(LETTER_REGEX, "").trim()
        if (processed.isEmpty()) return "" to false

        val processedEuroCutOff = if (EURO_REGEX.find(processed.last().toString()) != null) {
            processed.substring(0, processed.length - 1).trim()
        } else {
            processed
        }

        val unprocessedWithDot = elementsInColumnTextList.joinToString(".")
        val processedWithDot = unprocessedWithDot.replace(LETTER_REGEX, "").trim()
        val processedWithDotEuroCutOff = if (EURO_REGEX.find(processedWithDot.last().toString()) != null) {
            processedWithDot.substring(0, processedWithDot.length - 1).trim()
        } else {
            processedWithDot
        }

        val notationWithOnlyTwoTrailingDigits = ".$processedEuroCutOff"

        // This candidate inserts a dot before the last two characters, e.g. "1299" becomes
        // "12.99"; text of two characters or fewer is left unchanged.
        val dotRepresentation =
            if (processedEuroCutOff.length > 2) "${processedEuroCutOff.substring(0, processedEuroCutOff.length - 2)}.${
                processedEuroCutOff.substring(
                    processedEuroCutOff.length - 2
                )
            }" else processedEuroCutOff

        return when {
            // Only the undotted reading asks the validator for the cents flag; the leading-dot
            // reading is always flagged true, and the others are flagged false.
            priceValidator.isPriceValid(processedEuroCutOff) -> processedEuroCutOff to priceValidator.isCentsOnly(processedEuroCutOff)
            priceValidator.isPriceValid(processedWithDotEuroCutOff) -> processedWithDotEuroCutOff to false
            priceValidator.isPriceValid(notationWithOnlyTwoTrailingDigits) -> notationWithOnlyTwoTrailingDigits to true
            priceValidator.isPriceValid(dotRepresentation) -> dotRepresentation to false
            else -> "" to false
        }
    }

    /**
     * This delegates to the shared lineUtilities with the same arguments.
     */
    fun containsSimilarStringIn(
        textForComparison: String,
        stringList: List<String>,
        requiredSimilarity: Double,
        ignoreCase: Boolean = false,
    ) = lineUtilities.containsSimilarStringIn(textForComparison, stringList, requiredSimilarity, ignoreCase)

    companion object {
        private val EURO_REGEX = Regex("[Ee&€]")
        private val LETTER_REGEX = Regex("[a-zA-Z]")
    }
}
