/*
 * Supplies receipt-layout settings to the shared base factory. It provides one column
 * configuration, for the summed price read at the end of a line, and the list of labels that mark
 * subtotal lines.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonarea

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BonareaConfigurationFactory : BaseConfigurationFactory() {
    override fun columnConfigurationsDictFrom(
            lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        // Only the summed-price column is configured. If the base helper finds no such column, the
        // result is null rather than an empty map, so callers must handle null.
        componentColumnConfiguration(
                lineList = lineList,
                componentLocation = ComponentLocation.END,
                componentType = ComponentType.SUM_PRICE
        )?.let { columnConfiguration ->
            return mapOf(ComponentType.SUM_PRICE to columnConfiguration)
        }
        return null
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        /**
         * Labels are written without spaces, such as IVAINCLUIDO, and include total-style labels
         * that also appear in the extractor's total list.
         */
        private val SUBTOTAL_LIST = listOf(
            "SUBTOTAL", "IVAINCLUIDOSUBTOTAL", "IVAINCLOS", "IVAINCLUIDO",
            "IVAINCLUIDOTOTAL", "IVAINCLOSTOTAL"
        )
    }

}
