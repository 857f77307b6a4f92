/*
 * Tells the shared receipt parser where this layout's columns sit and where product lines begin.
 * columnConfigurationsDictFrom looks for a VAT-type column and then a sum-price column, both at
 * the end of the line, and takes the VAT column out of the lines before the price search.
 * productStartLineIndex starts the products at the line that holds the NIF code.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lidl

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find

internal class LidlConfigurationFactory : BaseConfigurationFactory() {

    /**
     * Returns null when no sum-price column is found; the VAT column is optional and is simply
     * left out of the map when it is absent.
     */
    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        val componentTypeToColumnConfigurationDict: MutableMap<ComponentType, ColumnConfiguration> =
            mutableMapOf()
        // try to use the configuration as it is
        var remainingLineList = lineList

        // vat type
        componentColumnConfiguration(
            lineList = remainingLineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.VAT_TYPE
        )?.let {
            componentTypeToColumnConfigurationDict[ComponentType.VAT_TYPE] = it
            // Removing the VAT column first makes the price the last component, so the END search
            // below lands on the price instead of the VAT letter.
            remainingLineList = copyWithoutComponent(remainingLineList, it)
        }

        // sum price
        componentColumnConfiguration(
            lineList = remainingLineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        )?.let {
            componentTypeToColumnConfigurationDict[ComponentType.SUM_PRICE] = it
        } ?: return null

        return componentTypeToColumnConfigurationDict
    }

    override fun subtotalStringList(): List<String> =
        listOf("TOTAL")

    /**
     * Returns the index of the first line with a NIF code itself, not the line after it; when no
     * line has one it falls back to 5.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, line ->
            val cifNumberMatch = LidlMetadataExtractor.CIF_REGEX.find(line, " ")
            if (cifNumberMatch != null) {
                return index
            }
        }

        return PRODUCT_START_LINE_INDEX
    }

    companion object {
        private const val PRODUCT_START_LINE_INDEX = 5
    }
}
