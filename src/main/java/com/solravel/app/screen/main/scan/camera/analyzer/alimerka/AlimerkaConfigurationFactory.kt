/*
 * Works out the column layout of Alimerka receipt lines. It finds the VAT type column at the line
 * ends first, then the summed price column beside it. "TOTAL" is the subtotal marker.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alimerka

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AlimerkaConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> =
        SUBTOTAL_LIST

    /**
     * Returns null when either column can't be found, so a partial layout is never returned.
     */
    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val vatTypeColumnConfig = componentColumnConfiguration(
            lineList = lineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.VAT_TYPE
        ) ?: return null

        // The price column is searched only after the VAT column is removed, so the column found
        // at the end is the one just left of the VAT code.
        val priceConfig = componentColumnConfiguration(
            lineList = copyWithoutComponent(
                lineList = lineList,
                componentColumnConfiguration = vatTypeColumnConfig
            ),
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        ) ?: return null

        return mapOf(
            ComponentType.SUM_PRICE to priceConfig,
            ComponentType.VAT_TYPE to vatTypeColumnConfig
        )
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL")
    }
}
