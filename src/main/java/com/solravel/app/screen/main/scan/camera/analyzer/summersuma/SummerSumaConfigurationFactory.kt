/*
 * Supplies the base factory with receipt-layout settings for this store format. Subtotals are
 * recognised by one marker text, and only the summed-price column is located, taken from the end
 * of the lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.summersuma

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class SummerSumaConfigurationFactory : BaseConfigurationFactory() {
    override fun subtotalStringList(): List<String> {
        return SUBTOTAL_LIST
    }

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        return componentColumnConfiguration(
            lineList = lineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        )?.let {
            // When componentColumnConfiguration finds no column, the null passes straight through,
            // so the caller gets null instead of an empty map.
            mapOf(Pair(ComponentType.SUM_PRICE, it))
        }
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL TICKET")
    }
}
