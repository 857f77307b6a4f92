/*
 * Supplies the receipt layout settings for one store format: the word that marks the subtotal
 * line, and a column map that holds only the sum-price column, located at the end of the lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.condis

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CondisConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> = listOf("TOTAL")

    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        // If no sum-price column can be found, the whole map is null, so callers never get a
        // configuration without that column.
        val sumPriceColumnConfiguration = componentColumnConfiguration(
            lineList,
            ComponentLocation.END,
            ComponentType.SUM_PRICE
        ) ?: return null
        return mapOf(
            ComponentType.SUM_PRICE to sumPriceColumnConfiguration,
        )
    }
}
