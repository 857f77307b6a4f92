/*
 * Works out the column layout of a receipt's product area. It first finds the line where products
 * begin, and only lines from there on are searched. It then takes column after column from the
 * right-hand end, and may take one from the start. After each end column is found, it is stripped
 * out of the working line list, so the next END search sees the column to its left. The first end
 * column counts as discounts only when it reaches close to the right edge of the product lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.eroski

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class EroskiConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    /**
     * Returns the first line whose space-joined text matches a start marker at 0.9 similarity,
     * compared case-sensitively.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, line ->
            val text = line.elementsToTextWithSpaceSeparator()
            if (
                lineUtilities.containsSimilarStringIn(
                    textForComparison = text,
                    stringList = PRODUCT_START_LINE_LIST,
                    requiredSimilarity = PRODUCT_START_LINE_SIMILARITY,
                    ignoreCase = false
                )
            ) return index
        }

        // No marker found, so the whole receipt is used as the product area.
        return 0
    }

    /**
     * Returns null only when a discount column is found with no column left of it; otherwise the
     * map holds only the columns that were found, possibly none.
     */
    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val startLineIndex = productStartLineIndex(lineList)
        // Reassigned below to stripped copies, so each later search runs on what is left.
        var configurationLineList = lineList.subList(startLineIndex, lineList.size)
        val configurationDict = mutableMapOf<ComponentType, ColumnConfiguration>()

        componentColumnConfiguration(
            lineList = configurationLineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        )?.let { sumPriceConfiguration ->

            val productRightEdge = configurationLineList.maxOf { line ->
                line.right()
            }

            // A last column reaching the right edge holds the discounts; the sum price is the column before it
            if (sumPriceConfiguration.rightEdgeMax / productRightEdge > MIN_ALLOWED_DISCOUNT_RATIO) {
                // Example: a column right edge of 380 against a product edge of 400 gives 0.95,
                // above 0.9, so it is the discount column; at 300/400 = 0.75 it is the sum price.
                configurationDict[ComponentType.DISCOUNT] = sumPriceConfiguration

                // Stripping the discount column lets the next END search find the real sum-price
                // column.
                val reducedLineList = configurationLineList.copyWithoutComponent(
                    componentColumnConfiguration = sumPriceConfiguration
                )

                // Any column found so far is thrown away here: the whole layout fails.
                val sumPriceConfigurationWithDiscount = componentColumnConfiguration(
                    lineList = reducedLineList,
                    componentLocation = ComponentLocation.END,
                    componentType = ComponentType.SUM_PRICE
                ) ?: return null

                configurationDict[ComponentType.SUM_PRICE] = sumPriceConfigurationWithDiscount
                // Strips the sum price so that the unit-price search finds the next column to the
                // left.
                configurationLineList = reducedLineList.copyWithoutComponent(
                    componentColumnConfiguration = sumPriceConfigurationWithDiscount
                )
            } else {
                configurationDict[ComponentType.SUM_PRICE] = sumPriceConfiguration
                configurationLineList = configurationLineList.copyWithoutComponent(
                    componentColumnConfiguration = sumPriceConfiguration
                )
            }
        }

        // Whatever END column remains after the price columns are stripped is taken as the unit
        // price.
        componentColumnConfiguration(
            lineList = configurationLineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.UNIT_PRICE
        )?.let { configuration ->
            configurationDict[ComponentType.UNIT_PRICE] = configuration
        }

        // Unit count is searched from the START of each line on the same list, which is not
        // stripped of the unit-price column.
        componentColumnConfiguration(
            lineList = configurationLineList,
            componentLocation = ComponentLocation.START,
            componentType = ComponentType.UNIT_COUNT
        )?.let { configuration ->
            configurationDict[ComponentType.UNIT_COUNT] = configuration
        }

        return configurationDict
    }

    companion object {
        private val SUBTOTAL_LIST = listOf(
            "TOTALES",
            "GUZTIZKOAK/TOTALES",
            "TOTAL A PAGAR"
        )

        private val PRODUCT_START_LINE_LIST = listOf(
            "EUROS/TOT",
            "ING.CLUB"
        )
        /**
         * Minimum similarity, from 0 to 1, for a line to count as the product start marker.
         */
        private const val PRODUCT_START_LINE_SIMILARITY = 0.9

        /**
         * Share of the product right edge that the first end column must pass to count as
         * discounts.
         */
        private const val MIN_ALLOWED_DISCOUNT_RATIO = 0.9
    }
}
