/*
 * Turns one DIA receipt line into a PreProduct using the column layout from the configuration
 * factory. Lines similar to the ClubDia saving text become a negative-price discount entry. Lines
 * carrying a per-kilo or per-unit marker take their name from the previous line and are flagged as
 * the last part of a two-line product; in the per-unit case, count and unit price are also parsed.
 * Other lines read their summed price from a copy of the line with a trailing VAT code removed.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.dia

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class DiaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var nameComponent = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        var countComponent = ""
        var unitPriceComponent = ""
        // Only the price lookup uses the VAT-stripped copy; the name still comes from the original
        // line.
        val cleanLine = removeVatFromLine(line)
        val (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(cleanLine, columnConfigurationDict)
        var hasWeightComponent = false

        if (isDiscountLine(nameComponent)) {
            // Strips letters, '%', ':' and spaces so only the amount remains. If priceStringFrom
            // then returns "0,50", the value below becomes "-0,50", while an amount already
            // containing a minus is kept as is.
            val discountText = NOT_DISCOUNT_PRICE_REGEX.replace(nameComponent, "").trim()
            val prefix = preProductUtils.priceStringFrom(listOf(discountText))
            val suffix = if (!prefix.contains(MINUS)) MINUS else ""
            val value = "$suffix$prefix"
            return PreProduct(
                productMetadata = ProductMetadata(
                    name = nameComponent,
                    unitCountString = "",
                    unitPriceString = "",
                    sumPriceString = value
                )
            )
        }

        val lineText = line.elementsToText().uppercase()

        // Weighed and per-unit items take their name from the previous line
        if (lineText.contains(WEIGHT_STRING) || lineText.contains(WEIGHT_STRING_VARIANT_1) || lineText.contains(
                WEIGHT_STRING_VARIANT_2)) {
            // indexOf finds the first equal line. On the first line, or for a line not in the list
            // (index -1), weightLineIndex is negative, so the line keeps its own name and is not
            // flagged.
            val index = lineList.indexOf(line)

            val weightLineIndex = index - 1

            if (weightLineIndex >= 0) {
                val weightLine = lineList[weightLineIndex]
                nameComponent = preProductUtils.componentStringFrom(weightLine, ComponentType.NAME, columnConfigurationDict)
                hasWeightComponent = true
            }
        } else if (lineText.contains(COUNT_STRING)) {
            // Count and unit price come from the name column; without a match both stay empty,
            // while the name is still taken from the previous line.
            parsedCountPriceComponent(nameComponent)?.let { result ->
                countComponent = result.first
                unitPriceComponent = result.second
            }

            val index = lineList.indexOf(line)
            val weightLineIndex = index - 1

            if (weightLineIndex >= 0) {
                val weightLine = lineList[weightLineIndex]
                nameComponent = preProductUtils.componentStringFrom(weightLine, ComponentType.NAME, columnConfigurationDict)
                hasWeightComponent = true
            }
        }


        // previousPartCount is 1 only when a preceding line supplied the name, marking one earlier
        // line as part of this product.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = nameComponent,
                unitPriceString = unitPriceComponent,
                unitCountString = countComponent,
                sumPriceString = sumPriceString
            ),
            isLastPartOfMultiLineProduct = hasWeightComponent,
            previousPartCount = if (hasWeightComponent) 1 else 0,
            isCentsOnly = isCentsOnly
        )
    }

    /**
     * Returns count and unit price as captured, e.g. "3UD 0,99" gives ("3", "0,99"), and null when
     * the pattern is absent.
     */
    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? =
        COUNT_PRICE_REGEX.find(componentString)?.let {
            it.groupValues?.let { matchResult ->
                Pair(
                    matchResult[UNIT_COUNT_INDEX],
                    matchResult[UNIT_PRICE_INDEX]
                )
            }
        }

    /**
     * Works on a copy of the elements, so the passed line is not changed; a line with no elements
     * comes back as a new empty line.
     */
    private fun removeVatFromLine(line: ReceiptLine): ReceiptLine {
        val lineElementList = line.elements.toMutableList()
        if (lineElementList.isNotEmpty()) {
            val vatTypeList = BaseConfigurationFactory.VAT_TYPE_LIST
            // Only the last element is checked, after upper-casing.
            val lastElementText = lineElementList.last().text.uppercase()
            if (vatTypeList.contains(lastElementText)) {
                lineElementList.removeLast()
            }
        }
        return ReceiptLine(lineElementList.toList())
    }

    /**
     * A fuzzy match at 0.8 similarity lets the ClubDia saving label be found despite small OCR
     * errors.
     */
    private fun isDiscountLine(line: String): Boolean =
        preProductUtils.containsSimilarStringIn(line, listOf(DISCOUNT_STRING), REQUIRED_DISCOUNT_SIMILARITY)

    companion object {
        private const val WEIGHT_STRING = "/KG"
        private const val WEIGHT_STRING_VARIANT_1 = "/K9"
        private const val WEIGHT_STRING_VARIANT_2 = "/KY"
        private const val COUNT_STRING = "/UD"

        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2

        private const val DISCOUNT_STRING = "Ahorro: ClubDia"
        private const val REQUIRED_DISCOUNT_SIMILARITY = 0.8
        private const val MINUS = "-"


        private val COUNT_PRICE_REGEX = "([0-9]+) ?[Uu][Dd] ?([0-9]+[,.][0-9]{1,2})".toRegex()
        private val NOT_DISCOUNT_PRICE_REGEX = "[a-zA-z%: ]".toRegex()
    }
}
