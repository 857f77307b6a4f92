/*
 * Finds the VAT and sum-price columns of Alcampo receipt lines, both looked for at the line end.
 * The VAT column is found first, and the sum-price search then runs on a copy of the lines built
 * by passing that VAT column to copyWithoutComponent. The result is a map of both columns or null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.alcampo

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AlcampoConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        val vatConfiguration =
            componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.VAT_TYPE)
        if (vatConfiguration != null) {
            val emptyVatLineList = copyWithoutComponent(lineList, vatConfiguration)
            val totalConfiguration =
                componentColumnConfiguration(emptyVatLineList, ComponentLocation.END, ComponentType.SUM_PRICE)
            if (totalConfiguration != null) {
                return mapOf(
                    ComponentType.SUM_PRICE to totalConfiguration,
                    ComponentType.VAT_TYPE to vatConfiguration
                )
            }
        }
        // Null when either column is not found, so callers never get just one of the two.
        return null
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        // Define all possible total strings that will be accepted
        private val SUBTOTAL_LIST = listOf("TOT", "ExTOT", "exTOT", "CxTOT")
    }
}
