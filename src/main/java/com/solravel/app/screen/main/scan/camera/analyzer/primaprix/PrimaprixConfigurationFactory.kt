/*
 * Works out the column layout of a Primaprix receipt by peeling columns off the end of the lines:
 * sum price first, then unit price, then unit count. Each search runs on a copy of the lines with
 * the previously found column removed. If any of the three columns cannot be located, the whole
 * layout is null. The subtotal marker list holds only "TOTAL:".
 */
package com.solravel.app.screen.main.scan.camera.analyzer.primaprix

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class PrimaprixConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val baseLines = lineList
        val sumPriceColumnConfiguration = componentColumnConfiguration(baseLines, ComponentLocation.END, ComponentType.SUM_PRICE) ?: return null
        // The order matters: once the sum-price column is stripped, the unit price becomes the
        // last column, so the same END search finds it next.
        val baseLines2 = baseLines.copyWithoutComponent(sumPriceColumnConfiguration)
        val unitPriceColumnConfiguration = componentColumnConfiguration(baseLines2, ComponentLocation.END, ComponentType.UNIT_PRICE) ?: return null
        val baseLines3 = baseLines2.copyWithoutComponent(unitPriceColumnConfiguration)
        val unitCountColumnConfiguration = componentColumnConfiguration(baseLines3, ComponentLocation.END, ComponentType.UNIT_COUNT) ?: return null

        // NAME gets no entry here, so any NAME lookup against this map finds nothing.
        return mapOf(
            ComponentType.UNIT_COUNT to unitCountColumnConfiguration,
            ComponentType.UNIT_PRICE to unitPriceColumnConfiguration,
            ComponentType.SUM_PRICE to sumPriceColumnConfiguration
        )
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL:")
    }
}
