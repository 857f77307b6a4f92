/*
 * Turns one receipt line into a PreProduct holding the name, unit count, unit price and line
 * total. When the name holds a count-times-price pattern, the line is treated as the quantity part
 * of a two-line product, and the name and total come from the line above. Otherwise, a price and
 * count written after the name on the same line are split off from it. Whenever the VAT column
 * yields text, the last element is dropped before the total is read.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lidl

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class LidlPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val vatType: String = preProductUtils.componentStringFrom(
            line,
            ComponentType.VAT_TYPE,
            columnConfigurationDict
        )
        // Dropping the last element keeps the VAT letter from being read as the sum price; this
        // relies on the VAT column being the line's last element.
        val elements = line.elements.toMutableList()
        if (vatType.isNotEmpty()) {
            elements.removeLast()
        }
        var priceCents = preProductUtils.sumPricePairFrom(ReceiptLine(elements.toList()), columnConfigurationDict)

        // 1 when the product name and price are taken from the previous line
        var previousLineCount = 0
        var productCount = ""
        var pricePerUnit = ""

        // Spaces are removed first, so "2 X 1,50" still matches and gives count "2" and unit price
        // "1,50". The regex is unanchored, so a match anywhere in the name counts.
        val metadataMatch = parsedCountPriceComponent(name.replace(" ", ""))
        // indexOf returns the first equal line, or -1 when the line is absent. At index 0 or -1
        // there is no line above, so same-line parsing is used instead.
        val lineIndex = lineList.indexOf(line)
        if (metadataMatch != null && lineIndex > 0) {
            previousLineCount = 1
            val lines = lineList[lineIndex - 1]
            productCount = metadataMatch.first
            pricePerUnit = metadataMatch.second
            name = preProductUtils.componentStringFrom(lines, ComponentType.NAME, columnConfigurationDict)
            val lineVatType: String = preProductUtils.componentStringFrom(
                lines,
                ComponentType.VAT_TYPE,
                columnConfigurationDict
            )
            val lineElements = lines.elements.toMutableList()
            if (lineVatType.isNotEmpty()) {
                lineElements.removeLast()
            }
            priceCents = preProductUtils.sumPricePairFrom(ReceiptLine(lineElements.toList()), columnConfigurationDict)
        } else {
            // The greedy name group keeps everything before the last price, e.g. "LECHE 0,89x 3"
            // gives name "LECHE", unit price "0,89" and count "3".
            parsedSameLinePriceCountComponent(name)?.let { metadata ->
                productCount = metadata.unitCountString
                pricePerUnit = metadata.unitPriceString
                name = metadata.name
            }
        }

        return PreProduct(
            productMetadata = ProductMetadata(
                name,
                productCount,
                pricePerUnit,
                priceCents.first,
            ),
            isLastPartOfMultiLineProduct = previousLineCount > 0,
            previousPartCount = previousLineCount,
            isCentsOnly = priceCents.second,
        )
    }

    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? =
        COUNT_PRICE_MULTIPLE_LINE_REGEX.find(componentString)?.groupValues?.let { groups ->
            Pair(
                groups[COUNT_MULTIPLE_LINE_INDEX],
                groups[PRICE_MULTIPLE_LINE_INDEX],
            )
        }

    /**
     * The empty fourth value leaves the total unset; the caller reads only the name, count and
     * unit price from this result.
     */
    private fun parsedSameLinePriceCountComponent(
        componentString: String,
    ): ProductMetadata? =
        COUNT_PRICE_SAME_LINE_REGEX.find(componentString)?.groupValues?.let { groups ->
            ProductMetadata(
                groups[NAME_INDEX],
                groups[COUNT_INDEX],
                groups[PRICE_INDEX],
                "",
            )
        }

    companion object {
        private val COUNT_PRICE_MULTIPLE_LINE_REGEX = Regex("([0-9]+)[Xx][(]?([0-9]+[,.][0-9]{1,2})[)]?")
        private val COUNT_PRICE_SAME_LINE_REGEX = Regex("(.*) ([0-9]+[,.][0-9]{1,2})[Xx] ?([0-9]+)")

        private const val NAME_INDEX = 1
        private const val PRICE_INDEX = 2
        private const val COUNT_INDEX = 3

        private const val COUNT_MULTIPLE_LINE_INDEX = 1
        private const val PRICE_MULTIPLE_LINE_INDEX = 2
    }
}
