/*
 * Builds a PreProduct from one Alcampo receipt line. A leading count-times-price prefix is split
 * off, the name is read from what remains, and a trailing VAT marker is trimmed. The line then
 * becomes either a discount, whose negated price comes only from elements inside the SUM_PRICE
 * column, or a product whose missing count and unit price are taken from the line before it in
 * lineList.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alcampo

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup

class AlcampoPreProductFactory: BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // Mutable copy: the prefix removal here and removeVatFromLine below both change this list,
        // not line.elements.
        val componentList = line.elements.toMutableList()
        var count = ""
        var unitPrice = ""
        if (line.isNotEmpty()) {
            // For a line starting "3 X 1,99" the count is "3" and the unit price "1,99". Only the
            // first element is dropped, so the name starts after it.
            parsedCountPriceComponent(line)?.let { result ->
                componentList.removeFirst()
                count = result.first
                unitPrice = result.second
            }
        }
        val nameString = preProductUtils.componentStringFrom(ReceiptLine(componentList), ComponentType.NAME, columnConfigurationDict)
        val cleanLine = removeVatFromLine(componentList)

        // A line counts as a discount if its VAT-trimmed text ends in a minus, or if its name
        // reaches REQUIRED_DISCOUNT_SIMILARITY against DISCOUNT_STRING.
        if (isDiscountLine(nameString, cleanLine)) {
            val discountPrice = discountPriceString(cleanLine, columnConfigurationDict)
            return PreProduct(ProductMetadata(name = nameString, sumPriceString = discountPrice))
        }

        val priceResult = preProductUtils.sumPricePairFrom(cleanLine, columnConfigurationDict)
        if (count.isEmpty() && unitPrice.isEmpty()) { // read from first line
            // indexOf finds the first equal line. For the first line, or one not in the list,
            // getOrNull receives -1 or -2 and returns null, so count and price stay empty.
            val lineIndex = lineList.indexOf(line)
            lineList.getOrNull(lineIndex - 1)?.let { firstLine ->
                parsedCountPriceComponent(firstLine)?.let { result ->
                    count = result.first
                    unitPrice = result.second
                }
            }
        }

        return PreProduct(
            productMetadata = ProductMetadata(name = nameString, unitCountString = count, unitPriceString = unitPrice, sumPriceString = priceResult.first),
            isCentsOnly = priceResult.second
        )
    }

    private fun parsedCountPriceComponent(line: ReceiptLine): Pair<String, String>? = COUNT_PRICE_REGEX.findGroup(line, separator = " ")?.let { match ->
        match[COUNT_INDEX] to match[PRICE_INDEX]
    }

    /**
     * Changes the passed list in place. A last element that is itself a VAT type is dropped, then
     * a last element ending in a VAT type letter loses that character, so both steps can apply to
     * one line.
     */
    private fun removeVatFromLine(elements: MutableList<ScaledElement>): ReceiptLine {
        if (elements.isNotEmpty() && BaseConfigurationFactory.VAT_TYPE_LIST.contains(elements.last().text.uppercase())) {
            elements.removeLast()
        }
        if (elements.isNotEmpty()) {
            val lastElement = elements.last()
            val lastChar = lastElement.text.uppercase().last().toString()
            if (BaseConfigurationFactory.VAT_TYPE_LIST.contains(lastChar)) {
                elements.removeLast()
                elements.add(lastElement.copy(text = lastElement.text.dropLast(1)))
            }
        }
        return ReceiptLine(elements.toList())
    }

    /**
     * Deletes every minus sign, but only from the last element's text. Earlier elements are left
     * unchanged.
     */
    private fun removeMinusFromLine(line: ReceiptLine): ReceiptLine {
        val elements = line.elements.toMutableList()
        if (elements.isNotEmpty()) {
            val lastElement = elements.last()
            val cleanLastElement = lastElement.copy(text = lastElement.text.replace(MINUS, ""))
            elements.removeLast()
            elements.add(cleanLastElement)
        }
        return ReceiptLine(elements.toList())
    }

    private fun isDiscountLine(nameString: String, line: ReceiptLine): Boolean =
        line.elementsToText().endsWith(MINUS) || preProductUtils.containsSimilarStringIn(nameString, listOf(DISCOUNT_STRING), REQUIRED_DISCOUNT_SIMILARITY)

    /**
     * Returns an empty string when no SUM_PRICE column is configured.
     */
    private fun discountPriceString(line: ReceiptLine, columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?): String {
        columnConfigurationDict?.get(ComponentType.SUM_PRICE)?.let { config ->
            val discountLine = removeMinusFromLine(line)
            val discountPriceElements = discountLine.elements.filter { element ->
                val deviation = element.boundingBox.height() / 2
                element.boundingBox.left >= config.leftEdgeMin - deviation
            }
            val componentTextList = discountPriceElements.map { it.text }
            return MINUS + preProductUtils.priceStringFrom(componentTextList)
        } ?: return ""
    }

    companion object {
        /**
         * Group 1 is the count and group 2 is a price with a comma or dot and one or two decimals.
         * Spaces around the X are optional.
         */
        private val COUNT_PRICE_REGEX = "^([0-9]+) ?[Xx] ?([0-9]*[,.][0-9]{1,2})".toRegex()
        private const val COUNT_INDEX = 1
        private const val PRICE_INDEX = 2
        private const val MINUS = "-"

        private const val DISCOUNT_STRING = "VALES / BONOS"
        private const val REQUIRED_DISCOUNT_SIMILARITY = 0.8
    }
}
