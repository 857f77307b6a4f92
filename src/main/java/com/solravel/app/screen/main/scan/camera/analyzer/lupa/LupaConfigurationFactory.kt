/*
 * Works out the column layout for one receipt format. It looks only for a sum-price column at the
 * end of lines, and it gives the base factory TOTAL as its only subtotal marker.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lupa

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class LupaConfigurationFactory : BaseConfigurationFactory() {

    /**
     * If no sum-price column is found, this returns null rather than an empty map. Otherwise it
     * returns a one-entry map keyed by SUM_PRICE.
     */
    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        return componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)?.let {
            mapOf(ComponentType.SUM_PRICE to it)
        }
    }

    override fun subtotalStringList() = SUBTOTAL_LIST

    companion object {
        private val SUBTOTAL_LIST = listOf(
            "TOTAL"
        )
    }
}
