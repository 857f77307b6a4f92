/*
 * Builds a PreProduct for one receipt line from the column layout made by
 * CashFreshConfigurationFactory. Sum price, unit price and name come from the shared
 * preProductUtils. The unit count is read here with the same "x" stripping and comma-to-dot change
 * used to detect its column. A missing layout, a missing column or a count that does not parse
 * gives an empty string.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.cashfresh

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class CashFreshPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // isCentsOnly comes from the sum price lookup and is passed to the PreProduct unchanged.
        val (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val unitPriceString = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)
        val unitCountString = unitCountStringFrom(line, columnConfigurationDict)
        val productNameString = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        return PreProduct(ProductMetadata(productNameString, unitCountString, unitPriceString, sumPriceString), isCentsOnly = isCentsOnly)
    }

    private fun unitCountStringFrom(line: ReceiptLine, columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?): String {
        // With no layout or no UNIT_COUNT column, the method falls through to the empty string.
        columnConfigurationDict?.get(ComponentType.UNIT_COUNT)?.let { columnConfiguration ->
            val unitCountElements = line.elements.filter { it.isInColumnHorizontalRange(columnConfiguration) }
            val unitCountString = if (unitCountElements.isEmpty()) {
                ""
            } else {
                // Only the first element inside the column's horizontal range is used, so "x3"
                // becomes "3" and "2,5" becomes "2.5".
                unitCountElements.map { it.text }.firstOrNull()?.let {
                    it.replace(CashFreshConfigurationFactory.UNIT_COUNT_WASTE_REGEX, "").replace(",", ".")
                } ?: ""
            }

            // No 99 limit is applied here: any count that parses as a number is kept, and anything
            // else, such as "kg", becomes "".
            return if (unitCountString.toDoubleOrNull() == null) "" else unitCountString
        }
        return ""
    }
}
