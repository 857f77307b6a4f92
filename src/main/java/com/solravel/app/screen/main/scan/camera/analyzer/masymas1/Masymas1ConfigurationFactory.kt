/*
 * Detects up to three right-hand columns in a fixed order: sum price, then unit price, then unit
 * count. After each column is found, its elements are removed from the lines before the next
 * search. Without that removal, the next search would find the same last elements again. If the
 * sum price is missing, the result is null. If a later column is missing, the result holds only
 * the columns found so far.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas1

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class Masymas1ConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val configurationsDict = mutableMapOf<ComponentType, ColumnConfiguration>()

        val sumPriceConfiguration =
            componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)
                ?: return null
        configurationsDict[ComponentType.SUM_PRICE] = sumPriceConfiguration

        val remainingLineList = lineList.copyWithoutComponent(sumPriceConfiguration)
        val unitPriceConfiguration = weightedPriceColumnConfiguration(remainingLineList)
            ?: return configurationsDict.toMap()
        configurationsDict[ComponentType.UNIT_PRICE] = unitPriceConfiguration

        val newRemainingLineList = remainingLineList.copyWithoutComponent(unitPriceConfiguration)
        val unitCountConfiguration = unitCountColumnConfiguration(newRemainingLineList)
            ?: return configurationsDict.toMap()
        configurationsDict[ComponentType.UNIT_COUNT] = unitCountConfiguration

        return configurationsDict.toMap()
    }

    /**
     * This takes the last element of each non-empty line that is a valid price. Lines containing a
     * count-times-price pattern such as "2 x 1,50" are left out.
     */
    private fun weightedPriceColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        val elementList = lineList.filter { it.isNotEmpty() }
            .filter { line ->
                if (COUNT_PRICE_REGEX.containsMatchIn(line.elementsToTextWithSpaceSeparator())) {
                    false
                } else {
                    priceValidator.isPriceValid(line.last().text)
                }
            }
            .map { it.last() }
        return columnConfigurationLocatedAtEnd(elementList)
    }

    /**
     * The whole last element must be a number with exactly three decimals. For example, "0,845"
     * qualifies but "0,84" does not.
     */
    private fun unitCountColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        val elementList = lineList.filter { it.isNotEmpty() }
            .filter { line -> WEIGHTED_UNIT_COUNT_REGEX.matches(line.last().text) }
            .map { it.last() }
        return columnConfigurationLocatedAtEnd(elementList)
    }

    override fun subtotalStringList() = SUBTOTAL_LIST

    companion object {
        private val SUBTOTAL_LIST = listOf(
            "SUBTOTAL",
            "TOTAL"
        )

        /**
         * This matches forms such as "3 X 2,40" or "3x2.40", with optional spaces around the X.
         */
        private val COUNT_PRICE_REGEX = Regex("([0-9]+) ?[Xx] ?([0-9]+[,.][0-9]{1,2})")

        private val WEIGHTED_UNIT_COUNT_REGEX = Regex("([0-9]+[,.][0-9]{3})")
    }
}
