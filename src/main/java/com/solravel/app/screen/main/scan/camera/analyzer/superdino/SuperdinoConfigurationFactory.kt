/*
 * Supplies this store's receipt-layout settings: the words that mark a subtotal line, and a column
 * map that holds only the sum-price column, found at the end of each line. When the sum-price
 * column cannot be placed, the map is null rather than empty.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.superdino

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class SuperdinoConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> {
        return SUBTOTAL_LIST
    }

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val sumPriceComponentConfiguration = lineList.componentColumnConfiguration(
            ComponentLocation.END,
            ComponentType.SUM_PRICE
        )
        // Wraps the column in a single-entry map, or passes null on when no sum-price column was
        // found.
        return sumPriceComponentConfiguration?.let {
            mapOf(Pair(ComponentType.SUM_PRICE, sumPriceComponentConfiguration))
        }
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTALCOMPRA", "TOTAL")
    }
}
