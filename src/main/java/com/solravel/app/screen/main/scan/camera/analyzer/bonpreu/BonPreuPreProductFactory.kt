/*
 * Turns one receipt line into a PreProduct, folding in the preceding line when the product spans
 * two lines. Name and summed price are first read from the current line. If the name carries a
 * per-kilo marker, or the line parses as a "units x price" or "Qty x price ea" line, the name
 * comes from the previous line instead. previousPartCount then becomes 1, which flags the result
 * as the last part of a multi-line product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonpreu

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BonPreuPreProductFactory : BasePreProductFactory() {
    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // Initial values from the current line; each branch below may replace them.
        var name = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.NAME,
            columnConfigurationDict = columnConfigurationDict
        )
        var sumPricePair = preProductUtils.sumPricePairFrom(
            line = line,
            columnConfigurationDict = columnConfigurationDict
        )

        var previousPartCount = 0
        var count = ""
        var computedPriceString = ""

        // Spaces are stripped before matching, so "2 unitats x 1,25" is tested as "2unitatsx1,25";
        // the regexes' optional spaces accept both forms.
        val componentString = name.replace(" ", "")

        // Weighed items are detected by any of three per-kilo markers in either case.
        val componentStringUppercase = name.uppercase()
        if (
            componentStringUppercase.contains("/KG") ||
            componentStringUppercase.contains("/K9") ||
            componentStringUppercase.contains("/KY")
        ) {
            // Weighted product: the name is on the preceding line
            val indexOf = lineList.indexOf(line)

            if (indexOf > 0) {
                val previousLine = lineList[indexOf - 1]

                name = preProductUtils.componentStringFrom(
                    line = previousLine,
                    componentType = ComponentType.NAME,
                    columnConfigurationDict = columnConfigurationDict
                )
                previousPartCount = 1
            }
        } else {
            // Parsed before the index check, but only used when a previous line exists.
            val unitatsCountPrice = parsedCountPriceComponent(
                componentString = componentString,
                regex = COUNT_PRICE_REGEX_UNITATS
            )
            val indexOf = lineList.indexOf(line)

            if (indexOf > 0) {
                val previousLine = lineList[indexOf - 1]

                // For a units line such as "3 unitats x 1,50", count "3" and unit price "1,50"
                // come from this line. Both name and sum price come from the previous line.
                if (unitatsCountPrice != null) {
                    count = unitatsCountPrice.first
                    computedPriceString = unitatsCountPrice.second
                    name = preProductUtils.componentStringFrom(
                        line = previousLine,
                        componentType = ComponentType.NAME,
                        columnConfigurationDict = columnConfigurationDict
                    )
                    sumPricePair = preProductUtils.sumPricePairFrom(
                        line = previousLine,
                        columnConfigurationDict = columnConfigurationDict
                    )
                    previousPartCount = 1
                } else {
                    // For "Qty 2 x 0,99 ea" the pair is ("2", "0,99") and the name comes from the
                    // previous line. Unlike the units case, the sum price stays from the current
                    // line.
                    parsedCountPriceComponent(
                        componentString = componentString,
                        regex = COUNT_PRICE_REGEX_QTY
                    )?.let {
                        count = it.first
                        computedPriceString = it.second
                        name = preProductUtils.componentStringFrom(
                            line = previousLine,
                            componentType = ComponentType.NAME,
                            columnConfigurationDict = columnConfigurationDict
                        )
                        previousPartCount = 1
                    }
                }
            }
        }

        // The multi-line flag and the count are tied together: the flag is true exactly when a
        // previous line supplied data.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = name,
                unitCountString = count,
                unitPriceString = computedPriceString,
                sumPriceString = sumPricePair.first
            ),
            isLastPartOfMultiLineProduct = previousPartCount > 0,
            previousPartCount = previousPartCount,
            isCentsOnly = sumPricePair.second
        )
    }

    /**
     * Returns groups 1 and 2 of the first match as (count, price), or null when the regex does not
     * match.
     */
    private fun parsedCountPriceComponent(
        componentString: String,
        regex: Regex
    ): Pair<String, String>? {
        return regex.find(componentString)?.groupValues?.run {
            this[COUNT_INDEX] to this[PRICE_INDEX]
        }
    }

    companion object {
        private const val COUNT_INDEX = 1
        private const val PRICE_INDEX = 2

        private val COUNT_PRICE_REGEX_UNITATS = "^([0-9]+) ?un[Ii] ?tat[Ss] ?[Xx] ?([0-9]+[,.][0-9]{1,2})$".toRegex()
        /**
         * Allows an optional "]" after the count and needs no end anchor, so text after "ea" is
         * ignored.
         */
        private val COUNT_PRICE_REGEX_QTY = "^Qty ?([0-9]+)]? ?[Xx] ?([0-9]+[,.][0-9]{1,2}) ?ea".toRegex()
    }
}
