/*
 * Gives the shared configuration logic the GADIS receipt layout: "TOTAL" marks the subtotal, and
 * the column map holds only a sum-price column found at the end of each line.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.gadis

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

/**
 * # GADIS: ConfigurationFactory
 */
internal class GadisConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> = listOf("TOTAL")

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        // When the base helper finds no such column, the result is null rather than an empty map,
        // so callers get no column configuration at all.
        return componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)?.let {
            mapOf(ComponentType.SUM_PRICE to it)
        }
    }
}
