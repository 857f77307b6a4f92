/*
 * Turns one receipt line into a PreProduct and decides whether it is the second half of a two-line
 * item. A line whose name text holds a per-kilo marker or a count-times-price pattern takes its
 * product name from the line just before it and reports one previous part. Otherwise the line
 * stands alone. Name and sum price come from preProductUtils using the column map, and only the
 * count-price case fills in unit count and unit price.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.superdino

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Locale

class SuperdinoPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): PreProduct {
        var productName =
            preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val (productPrice, isCentsOnly) =
            preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // The count-price search runs on this space-free copy of the name text, not on the raw
        // text.
        val lineWithoutSpaces = productName.replace(" ", "")
        // The upper-cased copy lets the /KG, /K9 and /KY markers match in any letter case.
        val plainLine = productName.uppercase(Locale.ROOT)
        var productCount = ""
        var productUnitPrice = ""
        val previousPartCount = when {
            // A per-kilo line takes its name from the previous line and reports one previous part.
            // If it is the first line, it keeps its own name and reports zero.
            plainLine.contains("/KG") || plainLine.contains("/K9") || plainLine.contains("/KY") -> {
                // indexOf returns the first equal line, so with duplicate lines the previous line
                // is taken relative to the first copy. A line missing from the list gives -1 and
                // counts as standalone.
                val lineIndex = lineList.indexOf(line)
                if (lineIndex > 0) {
                    productName = preProductUtils.componentStringFrom(
                        lineList[lineIndex - 1],
                        ComponentType.NAME,
                        columnConfigurationDict
                    )
                    1
                } else {
                    0
                }
            }
            else -> {
                val countPricePair = lineWithoutSpaces.parsedCountPriceComponent()
                val lineIndex = lineList.indexOf(line)
                // Both conditions are needed. A count-price match on the first line, or on a line
                // not in the list, stays a single-line product with empty count and unit price.
                if (countPricePair != null && lineIndex > 0) {
                    productCount = countPricePair.first
                    productUnitPrice = countPricePair.second
                    productName = preProductUtils.componentStringFrom(
                        lineList[lineIndex - 1],
                        ComponentType.NAME,
                        columnConfigurationDict
                    )
                    1
                } else {
                    0
                }
            }
        }
        return PreProduct(
            productMetadata = ProductMetadata(
                name = productName,
                unitCountString = productCount,
                unitPriceString = productUnitPrice,
                sumPriceString = productPrice
            ),
            isLastPartOfMultiLineProduct = previousPartCount > 0,
            previousPartCount = previousPartCount,
            isCentsOnly = isCentsOnly,
        )
    }

    /**
     * Returns the first count-price match anywhere in the string, or null when there is none.
     */
    private fun String.parsedCountPriceComponent(): Pair<String, String>? {
        return COUNT_PRICE_REGEX.find(
            input = this,
            startIndex = 0
        )?.run {
            val countValue = groupValues[COUNT_INDEX]
            val priceValue = groupValues[PRICE_INDEX]
            countValue to priceValue
        }
    }

    companion object {
        /**
         * Group 1 is the count and group 2 a price with a comma or dot and one or two decimals.
         * For example, "2X1,50" gives count "2" and price "1,50".
         */
        private val COUNT_PRICE_REGEX = "([0-9]+) ?[Xx] ?([0-9]+[,.][0-9]{1,2})".toRegex()
        private const val COUNT_INDEX = 1
        private const val PRICE_INDEX = 2
    }
}
