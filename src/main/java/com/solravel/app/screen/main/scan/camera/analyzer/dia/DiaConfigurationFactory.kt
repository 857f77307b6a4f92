/*
 * Builds the column layout for DIA receipt lines and supplies the strings that mark their subtotal
 * rows. The VAT-type column is located at the end of the lines first and then removed. The
 * summed-price column is then located at the end of what remains. Both results go into one map
 * keyed by component type, or null is returned if either column is missing.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.dia

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class DiaConfigurationFactory : BaseConfigurationFactory() {

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        var priceColumnConfiguration: ColumnConfiguration

        // Get VAT values
        val vatTypeColumnConfiguration = componentColumnConfiguration(
            lineList, ComponentLocation.END, ComponentType.VAT_TYPE
        ) ?: return null

        // Dropping the VAT column makes the price the last component, so the second END search
        // does not land on the VAT column again.
        val updatedLineList = copyWithoutComponent(lineList, vatTypeColumnConfiguration)
        priceColumnConfiguration = componentColumnConfiguration(
            updatedLineList, ComponentLocation.END, ComponentType.SUM_PRICE
        ) ?: return null

        return mapOf(
            ComponentType.SUM_PRICE to priceColumnConfiguration,
            ComponentType.VAT_TYPE to vatTypeColumnConfiguration
        )
    }

    companion object {
        private val SUBTOTAL_LIST = listOf(
            "TOTALCOMPRAGRUPODIA",
            "TOTALCOMPRALAPLAZADE"
        )
    }
}
