/*
 * Builds one pre-product from a single receipt line, reading its name and prices through the
 * configured columns and consulting only the line directly above it. When the line lacks a sum
 * price, the unit price column serves as the price, and the line may be marked as ending a
 * two-line product. Otherwise the line above may supply unit count and unit price through a "count
 * x price" text.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas1

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

import timber.log.Timber

class Masymas1PreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): PreProduct {

        val nameString = preProductUtils.componentStringFrom(
            line,
            componentType = ComponentType.NAME,
            columnConfigurationDict,
        )

        var (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(
            line,
            columnConfigurationDict
        )

        var unitCountString = ""
        var unitPriceString = ""

        var previousPartCount = 0
        // indexOf finds the first equal line. For the first line, or a line absent from the list
        // (index -1), the index is negative and getOrNull gives null, so no neighbour is
        // consulted.
        val previousIndex = lineList.indexOf(line) - 1
        val previousLine = lineList.getOrNull(previousIndex)

        if (sumPriceString.isEmpty()) {
            // Without a sum price, the unit price column stands in as the sum price
            sumPriceString = preProductUtils.componentStringFrom(
                line,
                componentType = ComponentType.UNIT_PRICE,
                columnConfigurationDict,
            )
            unitCountString = preProductUtils.componentStringFrom(
                line,
                componentType = ComponentType.UNIT_COUNT,
                columnConfigurationDict,
            )
            // A price taken from the unit price column is treated as not cents-only.
            isCentsOnly = false

            // Both conditions must hold before the line above is checked; if this line's unit
            // price column was empty too, the product stays single-line.
            if (sumPriceString.isNotEmpty() && previousLine != null) {
                val previousLinePossiblePriceString = preProductUtils.componentStringFrom(
                    previousLine,
                    componentType = ComponentType.UNIT_COUNT,
                    columnConfigurationDict,
                )

                Timber.d("xxx previous unit count string $previousLinePossiblePriceString")

                if (previousLinePossiblePriceString.isEmpty()) {
                    // A previous line without unit count marks this line as multi-unit
                    previousPartCount = 1
                }
            }

        } else if (previousLine != null) {
            // Only reached when this line has its own sum price. unitCountString and
            // unitPriceString stay empty unless the line above lacks a sum price and its text
            // contains a count-times-price pattern.
            val previousLinePossiblePriceString = preProductUtils.componentStringFrom(
                previousLine,
                componentType = ComponentType.SUM_PRICE,
                columnConfigurationDict,
            )

            if (previousLinePossiblePriceString.isEmpty()) {
                // A previous line without sum price may hold the "count x unit price" text
                val externalPriceString = previousLine.elementsToTextWithSpaceSeparator()

                // A line above reading "3 x 1,25" sets unit count 3 and unit price 1,25, while the
                // sum price still comes from this line.
                parsedCountPriceComponent(externalPriceString)?.let { pair ->

                    unitCountString = pair.first
                    unitPriceString = pair.second
                }
            }
        }

        // previousPartCount is only ever 0 or 1 here, so a product is linked to at most one
        // preceding line.
        return PreProduct(
            productMetadata = ProductMetadata(nameString, unitCountString, unitPriceString, sumPriceString),
            isLastPartOfMultiLineProduct = previousPartCount > 0,
            previousPartCount = if (previousPartCount > 0) {
                previousPartCount

            } else {
                0
            },
            isCentsOnly = isCentsOnly,
        )
    }

    /**
     * Returns the first count-times-price match anywhere in the text as (count, price), or null
     * when none matches. Group 0, the whole match, is discarded by the destructuring.
     */
    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        val result = COUNT_PRICE_REGEX.find(componentString)

        if (result != null) {
            val (_, unitCountString, unitPriceString) = result.groupValues

            return Pair(unitCountString, unitPriceString)
        }

        return null
    }

    companion object {
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2

        /**
         * An integer count, an X in either case with optional single spaces around it, then a
         * price with a comma or dot and one or two decimals, e.g. 2X0.99 or 12 x 3,5.
         */
        private val COUNT_PRICE_REGEX = "([0-9]+) ?[Xx] ?([0-9]+[,.][0-9]{1,2})".toRegex()
    }
}
