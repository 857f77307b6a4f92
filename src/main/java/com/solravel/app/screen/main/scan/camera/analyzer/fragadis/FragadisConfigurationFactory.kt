/*
 * Gives the base factory this chain's receipt layout: the labels that mark a subtotal, and a
 * column map that holds only the sum-price column, which is looked for at the end of lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.fragadis

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class FragadisConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        // When no sum-price column is found, the whole map is null rather than an empty map.
        componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)?.let {
            return mapOf(ComponentType.SUM_PRICE to it)
        }
        return null
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("SUBTOTAL", "TOTAL EUROS")
    }
}
