/*
 * Builds a pre-product from one receipt line for the base factory, taking the name and summed
 * price through preProductUtils with the column configuration. If the name, stripped of spaces,
 * reads as count-times-unit-price, the line is treated as the final part of a two-line product. In
 * that case it takes its name from the line above and reports one previous part; otherwise the
 * unit fields stay empty.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bm

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BmPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val (totalPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // For example, the name "3 X 1,25" becomes "3X1,25" and yields the pair ("3", "1,25").
        val countPrice = parsedCountPriceComponent(name.replace(" ", ""))
        var previousLineHasCountPrice = false
        var unitCount = ""
        var unitPrice = ""

        // A count/price line takes its product name from the line before it
        lineList.indexOf(line).takeIf {
            // indexOf returns the first equal element, so for duplicate lines the lookup uses the
            // line before the first copy. An index of 0 or -1 (not found) skips the lookup, and
            // the line stays a standalone product.
            it > 0
        }?.let {
            val previousLine = lineList[it - 1]
            countPrice
                ?.apply {
                    previousLineHasCountPrice = true
                    unitCount = first
                    unitPrice = second
                    name = preProductUtils.componentStringFrom(previousLine, ComponentType.NAME, columnConfigurationDict)
                }
        }

        val metadata = ProductMetadata(
            name,
            unitCount,
            unitPrice,
            totalPrice
        )
        return PreProduct(
            productMetadata = metadata,
            isLastPartOfMultiLineProduct = previousLineHasCountPrice,
            previousPartCount = if (previousLineHasCountPrice) 1 else 0,
            isCentsOnly = isCentsOnly
        )
    }

    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        return COUNT_PRICE_REGEX.find(componentString)
            ?.run {
                groupValues
                    ?.run {
                        get(UNIT_COUNT_INDEX) to get(UNIT_PRICE_INDEX)
                    }
            }
    }

    companion object {
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2

        /**
         * The pattern is anchored to the whole string. It takes count digits, an X in either case,
         * and a price with a comma or dot and one or two decimals, so "2x3.5" matches but "2x3"
         * does not.
         */
        private val COUNT_PRICE_REGEX = """^([0-9]+)[Xx]([0-9]+[,.][0-9]{1,2})$""".toRegex()
    }
}
