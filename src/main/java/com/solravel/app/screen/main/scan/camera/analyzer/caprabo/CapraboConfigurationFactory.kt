/*
 * Detects the column layout of scanned receipt lines and returns a map from component type to
 * column configuration. The rightmost price column is found first and counts as a discount column
 * when it reaches close to the right edge of the widest line, in which case the next column to its
 * left becomes the sum column. Each detected column is stripped from a copy of the lines before
 * the next search, so the unit price search at line end sees a narrower table, while unit count is
 * searched at line start. The result is null only when a discount column is found with no sum
 * column beside it.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.caprabo

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CapraboConfigurationFactory : BaseConfigurationFactory() {
    override fun subtotalStringList(): List<String> = listOf("SUBTOTAL", "TOTALS")

    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): MutableMap<ComponentType, ColumnConfiguration>? {
        val dict: MutableMap<ComponentType, ColumnConfiguration> = mutableMapOf()
        // Runs first so the unit price search below gets lines without the sum and discount
        // columns, and a null here aborts the whole layout.
        val (columnConfigurations, listWithoutDiscountAndSum) =
            columnConfigurationsForSumAndDiscount(lineList) ?: return null
        dict.putAll(columnConfigurations)

        componentColumnConfiguration(
            listWithoutDiscountAndSum,
            ComponentLocation.END,
            ComponentType.UNIT_PRICE
        )?.let {
            dict[ComponentType.UNIT_PRICE] = it
        }
        // Unit count uses the original list, not the stripped one; a column that is not found
        // leaves its key out of the map.
        componentColumnConfiguration(
            lineList,
            ComponentLocation.START,
            ComponentType.UNIT_COUNT
        )?.let {
            dict[ComponentType.UNIT_COUNT] = it
        }

        return dict
    }

    // Returns null when a discount column is found but no sum column next to it
    private fun columnConfigurationsForSumAndDiscount(
        lineList: List<ReceiptLine>
    ): Pair<Map<ComponentType, ColumnConfiguration>, List<ReceiptLine>>? {
        // The found end column's rightEdgeMax is divided by the largest right() of any line, e.g.
        // 950 against 1000 gives 0.95, which is above 0.9, so that column is treated as discounts.
        componentColumnConfiguration(
            lineList,
            ComponentLocation.END,
            ComponentType.SUM_PRICE
        )?.let { sumColumnConfiguration ->
            val lineMaxRightRatio =
                sumColumnConfiguration.rightEdgeMax.toDouble() / lineList.maxOf { it.right() }

            // A column at the right edge holds discounts; the sum column is the next one to its left
            if (lineMaxRightRatio > MIN_ALLOWED_DISCOUNT_RATIO) {
                val listWithoutDiscountColumn =
                    lineList.copyWithoutComponent(sumColumnConfiguration)
                // A second search on the stripped copy finds the real sum column, and a failed
                // search returns null from the whole method.
                val realSumColumnConfiguration = componentColumnConfiguration(
                    listWithoutDiscountColumn,
                    ComponentLocation.END,
                    ComponentType.SUM_PRICE
                ) ?: return null
                val sumAndDiscountColumnConfigurationDict = mapOf(
                    ComponentType.DISCOUNT to sumColumnConfiguration,
                    ComponentType.SUM_PRICE to realSumColumnConfiguration
                )
                // Both columns are removed so the caller's unit price search lands on the next
                // column to the left.
                val listWithoutDiscountAndSumColumn =
                    listWithoutDiscountColumn.copyWithoutComponent(realSumColumnConfiguration)

                return sumAndDiscountColumnConfigurationDict to listWithoutDiscountAndSumColumn
            }

            // When the ratio is 0.9 or below, the first end column is the sum column and no
            // discount entry is added.
            val sumColumnConfigurationDict = mapOf(ComponentType.SUM_PRICE to sumColumnConfiguration)
            val listWithoutSumColumn = lineList.copyWithoutComponent(sumColumnConfiguration)

            return sumColumnConfigurationDict to listWithoutSumColumn
        }

        // When there is no end column at all, the empty map and untouched list still let the
        // caller search for unit price and count.
        return emptyMap<ComponentType, ColumnConfiguration>() to lineList
    }

    companion object {
        /**
         * Share of the widest line's right edge that a column must exceed to count as discounts.
         */
        private const val MIN_ALLOWED_DISCOUNT_RATIO = 0.9
    }
}
