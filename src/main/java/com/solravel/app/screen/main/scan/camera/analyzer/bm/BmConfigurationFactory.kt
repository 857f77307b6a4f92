/*
 * Supplies the shared configuration factory with this receipt layout's settings: a column
 * configuration for the summed price alone, located at the line end, and the subtotal labels that
 * the base class matches against.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bm

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BmConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        // When no summed-price column is found, the whole dictionary is null rather than an empty
        // map.
        return componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)?.let {
            mapOf(ComponentType.SUM_PRICE to it)
        }
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTALAPAGAR", "TOTALAPAGARIVAINCL")
    }
}
