/*
 * Turns one receipt line from a Mercadona receipt into a PreProduct, reading name, unit count,
 * unit price and the sum-price pair through the inherited preProductUtils and the optional column
 * layout. If the uppercased line text holds "/KG" or one of the listed variants, the line counts
 * as the second half of a weighed item. In that case the name, and the total when this line lacks
 * one, come from the line above. The weight and price per kilo come from a regex over this line.
 * The resulting PreProduct is flagged as the last part of a two-line product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.mercadona

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import java.util.Locale

class MercadonaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var unitCount = preProductUtils.componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)
        var name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        var unitPrice = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)
        var (sumPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // Stays 0 unless a previous line is merged, and drives both isLastPartOfMultiLineProduct
        // and previousPartCount below.
        var entryLinesCount = 0
        val lineText = line.elementsToText().uppercase(Locale.ROOT)
        // Weighed items: the product name is printed on the line above the weight/price line
        if ("/KG" in lineText || "/K9" in lineText || "/KY" in lineText || "/KO" in lineText) {
            // indexOf returns -1 when the line is absent, so the check below skips the merge then,
            // just as it does for the first line.
            val lineIndex = lineList.indexOf(line)
            if (lineIndex > 0) {
                entryLinesCount = 1
                val previousLine = lineList[lineIndex - 1]
                // Replaces this line's name without checking it, since on weighed items this line
                // holds only weight and prices.
                name = preProductUtils.componentStringFrom(previousLine, ComponentType.NAME, columnConfigurationDict)
                val (previousSumPrice, previousIsCentsOnly) = preProductUtils.sumPricePairFrom(previousLine, columnConfigurationDict)
                // The total moves from the line above only when this line has none; the cents-only
                // flag moves with it so the pair stays consistent.
                if (sumPrice.isEmpty() && previousSumPrice.isNotEmpty()) {
                    sumPrice = previousSumPrice
                    isCentsOnly = previousIsCentsOnly
                }
            }
            // Runs even when no previous line was merged; on no match, the column-derived count
            // and price are kept. Example: "0,856 kg 3,49" yields unitCount "0,856" and unitPrice
            // "3,49".
            parsedCountPriceComponent(line)?.let { (unitCountValue, unitPriceValue) ->
                unitCount = unitCountValue
                unitPrice = unitPriceValue
            }
        }

        return PreProduct(
            productMetadata = ProductMetadata(
                name,
                unitCount,
                unitPrice,
                sumPrice
            ),
            isLastPartOfMultiLineProduct = entryLinesCount > 0,
            previousPartCount = entryLinesCount,
            isCentsOnly = isCentsOnly
        )
    }

    /**
     * Returns the (count, price) pair from the regex groups, or null when the line does not match.
     */
    private fun parsedCountPriceComponent(line: ReceiptLine) =
        COUNT_PRICE_REGEX.findGroup(line, " ")?.let {
            it[UNIT_COUNT_INDEX] to it[UNIT_PRICE_INDEX]
        }

    companion object {
        /**
         * Requires a weight with exactly three decimals, a space, K plus one of the listed
         * letters, a space, then a price with two decimals.
         */
        private val COUNT_PRICE_REGEX = Regex("([0-9]+[,.][0-9]{3}) [Kk][GAYOgayo9] ([0-9]+[,.][0-9]{2})")
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }
}
