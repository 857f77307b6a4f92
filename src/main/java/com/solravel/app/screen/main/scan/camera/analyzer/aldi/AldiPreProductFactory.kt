/*
 * Turns one Aldi receipt line into a PreProduct and decides whether it closes a product that began
 * on earlier lines. preProductFrom reads the line's name and summed price through preProductUtils,
 * then looks back through the full line list. A name shaped like a weight followed by a price
 * takes the real name from two lines up. A count-times-price pattern on the line just above
 * supplies the unit count and unit price. The number of earlier lines used becomes
 * previousPartCount, so a caller can merge those lines into this product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.aldi

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AldiPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val (price, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val parsedWeightComponent = parsedWeightComponent(name.replace(" ", ""))
        // indexOf gives the first equal line, or -1 if the line is absent; -1 fails both index
        // checks below and leaves a single-line product.
        val lineIndex = lineList.indexOf(line)

        var unitCount = ""
        var unitPrice = ""
        var numberOfParsedPreviousLines = 0
        // Needs at least two earlier lines, so a weight line at index 0 or 1 falls through to the
        // count-price check instead.
        if (parsedWeightComponent != null && lineIndex > 1) {
            // Weighed products keep their name two lines above the weight line
            val weightUnitComponentLine = lineList[lineIndex - 2]
            name = preProductUtils.componentStringFrom(weightUnitComponentLine, ComponentType.NAME, columnConfigurationDict)
            numberOfParsedPreviousLines = 2
        } else if (lineIndex > 0) {
            val previousLine = lineList[lineIndex - 1]
            val previousLineName = preProductUtils.componentStringFrom(previousLine, ComponentType.NAME, columnConfigurationDict)
                    .replace(" ", "")
            val parsedCountPriceComponent = parsedCountPriceComponent(previousLineName)
            if (parsedCountPriceComponent != null) {
                unitCount = parsedCountPriceComponent.first
                unitPrice = parsedCountPriceComponent.second
                numberOfParsedPreviousLines = 1
            }
        }

        return PreProduct(
            productMetadata = ProductMetadata(
                name,
                unitCount,
                unitPrice,
                price
            ),
            isLastPartOfMultiLineProduct = numberOfParsedPreviousLines > 0,
            previousPartCount = numberOfParsedPreviousLines,
            isCentsOnly = isCentsOnly
        )
    }

    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        val parsedCountPriceResult = COUNT_PRICE_REGEX.find(componentString, 0)
        return parsedCountPriceResult?.let {
            Pair(
                it.groupValues[UNIT_COUNT_INDEX],
                it.groupValues[UNIT_PRICE_INDEX]
            )
        }
    }

    private fun parsedWeightComponent(componentString: String): Pair<String, String>? {
        val parsedWeightProductResult = WEIGHT_REGEX.find(componentString, 0)
        return parsedWeightProductResult?.let {
            Pair(
                it.groupValues[UNIT_COUNT_INDEX],
                it.groupValues[UNIT_PRICE_INDEX]
            )
        }
    }

    companion object {
        /**
         * Unanchored, so the pattern may sit anywhere in the space-free text, and brackets round
         * the price are optional.
         */
        private val COUNT_PRICE_REGEX = "([0-9]+)[Xx][(]?([0-9]+[,.][0-9]{1,2})[)]?".toRegex()
        /**
         * Anchored to the whole space-free name: a weight with exactly three decimals directly
         * followed by a price, so "0,4562,49" splits into "0,456" and "2,49".
         */
        private val WEIGHT_REGEX = "^([0-9]+[.,][0-9]{3})([0-9]+[,.][0-9]{1,2})\$".toRegex()
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }
}
