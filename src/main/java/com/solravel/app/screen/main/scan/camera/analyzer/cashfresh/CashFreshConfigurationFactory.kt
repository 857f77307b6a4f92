/*
 * Works out the column layout of this store's receipts by taking columns off the right end of the
 * lines, one at a time. The VAT type column is found first, then the sum price column in the lines
 * left after it is removed; if either is missing, there is no layout and the result is null. Unit
 * price and unit count are optional and are tried in that order on the lines that are left. The
 * class also gives the base factory the subtotal label and the index where product lines start.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.cashfresh

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.utils.extension.find

internal class CashFreshConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val vatTypeColumnConfiguration =
            componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.VAT_TYPE) ?: return null
        // Each later search runs on the list returned by copyWithoutComponent, not on the
        // original, so the order VAT type, sum price, unit price, unit count decides which element
        // counts as the END component.
        var newLineList: List<ReceiptLine> = lineList.copyWithoutComponent(vatTypeColumnConfiguration)

        val sumPriceColumnConfiguration =
            componentColumnConfiguration(newLineList, ComponentLocation.END, ComponentType.SUM_PRICE) ?: return null
        val columnConfigurationsDict: MutableMap<ComponentType, ColumnConfiguration> =
            mutableMapOf(
                ComponentType.VAT_TYPE to vatTypeColumnConfiguration,
                ComponentType.SUM_PRICE to sumPriceColumnConfiguration
            )
        newLineList = newLineList.copyWithoutComponent(sumPriceColumnConfiguration)

        componentColumnConfiguration(newLineList, ComponentLocation.END, ComponentType.UNIT_PRICE)?.let {
            columnConfigurationsDict[ComponentType.UNIT_PRICE] = it
            newLineList = newLineList.copyWithoutComponent(it)
        }
        // The unit count is the last column searched, so nothing is removed after it.
        unitCountColumnConfiguration(newLineList)?.let { unitCountColumnConfiguration ->
            columnConfigurationsDict[ComponentType.UNIT_COUNT] = unitCountColumnConfiguration
        }

        // toMap hands back a read-only copy, so callers can't change the working map.
        return columnConfigurationsDict.toMap()
    }

    // Unit counts are the last element of a line holding a number no greater than 99 once the "x" marks are removed
    private fun unitCountColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        // Empty lines are dropped first so that last() cannot throw. For example, "x2" becomes "2"
        // and is kept, "1,5" becomes "1.5" and is kept, "120" is over 99 and "TOTAL" does not
        // parse, so both are dropped.
        val countElementsList: List<ScaledElement> = lineList.filter { it.isNotEmpty() }.map { it.last() }.filter {
            val count = it.text.replace(UNIT_COUNT_WASTE_REGEX, "").replace(",", ".").toDoubleOrNull()
            count != null && count <= 99
        }
        return columnConfigurationLocatedAtEnd(countElementsList)
    }

    override fun subtotalStringList(): List<String> {
        return SUBTOTAL_LIST
    }

    /**
     * Products start on the line after the first one matching "O?PERACION" (so "OPERACION" or
     * "PERACION"); a match at index 3 gives 4. A match on the last line is skipped, so the result
     * stays 0 when nothing usable is found.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, line ->
            if (START_LINE_REGEX.find(line, " ") != null && index < lineList.lastIndex) {
                return index + 1
            }
        }
        return 0
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL COMPRA")
        private val START_LINE_REGEX = "O?PERACION".toRegex()
        /**
         * Not private because CashFreshPreProductFactory strips unit counts with the same pattern.
         */
        val UNIT_COUNT_WASTE_REGEX: Regex = "[xX]".toRegex()
    }
}
