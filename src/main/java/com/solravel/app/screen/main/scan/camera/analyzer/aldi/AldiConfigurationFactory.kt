/*
 * Locates the Aldi receipt's VAT and SUM_PRICE columns, both anchored at the line end, and
 * supplies the subtotal label. The VAT column is found first and removed from a copy of the lines,
 * so the sum price is then the last remaining component.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.aldi

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AldiConfigurationFactory: BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val configurationDict: MutableMap<ComponentType, ColumnConfiguration> = mutableMapOf()
        val vatConfig = componentColumnConfiguration(lineList = lineList, componentLocation = ComponentLocation.END, componentType = ComponentType.VAT_TYPE)
        var newLineList = lineList
        vatConfig?.let { config ->
            configurationDict[ComponentType.VAT_TYPE] = config
            newLineList = copyWithoutComponent(lineList, config)
        }
        // Returns null whenever no SUM_PRICE column is found, even if a VAT column was already
        // recorded.
        return componentColumnConfiguration(lineList = newLineList, componentLocation = ComponentLocation.END, componentType = ComponentType.SUM_PRICE)?.let { config ->
            configurationDict[ComponentType.SUM_PRICE] = config
            configurationDict.toMap()
        }
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        private val SUBTOTAL_LIST = listOf("A PAGAR EURO")
    }
}
