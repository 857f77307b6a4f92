/*
 * Works out, for this store's receipts, which column holds each price component so product lines
 * can be split later. columnConfigurationsDictFrom finds the VAT column at the line end, then the
 * sum price and unit price in turn, each on the list returned after removing the column found
 * before; the unit count is found at the line start. productStartLineIndex and the two string
 * lists tell the base factory where the product section begins and ends.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.coviran

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import kotlin.text.Regex

class CoviranConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        // VAT and sum price are required: if either cannot be located the whole result is null,
        // while unit price and unit count are only added when found.
        val vatTypeConfiguration = componentColumnConfiguration(
            lineList = lineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.VAT_TYPE
        ) ?: return null
        // Each later END search runs on the list returned for the column found just before, so the
        // order VAT, sum price, unit price matters.
        val lineListWithoutVatType = copyWithoutComponent(lineList, vatTypeConfiguration)
        val sumPriceConfiguration = componentColumnConfiguration(
            lineList = lineListWithoutVatType,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        ) ?: return null
        val columnConfigurationDict = mutableMapOf(
            ComponentType.VAT_TYPE to vatTypeConfiguration,
            ComponentType.SUM_PRICE to sumPriceConfiguration
        )
        val lineListWithoutSumPrice = copyWithoutComponent(lineListWithoutVatType, sumPriceConfiguration)
        val unitPriceConfiguration = componentColumnConfiguration(
            lineList = lineListWithoutSumPrice,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.UNIT_PRICE
        )
        unitPriceConfiguration?.also { unitPriceConfiguration ->
            columnConfigurationDict[ComponentType.UNIT_PRICE] = unitPriceConfiguration
        }
        // Unit count is sought at the START of the original lineList, not of the reduced copies.
        componentColumnConfiguration(
            lineList = lineList,
            componentLocation = ComponentLocation.START,
            componentType = ComponentType.UNIT_COUNT
        )?.also { unitCountConfiguration ->
            columnConfigurationDict[ComponentType.UNIT_COUNT] = unitCountConfiguration
        }
        return columnConfigurationDict.toMap()
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL FACTURA", "TOTAL")

        private val PRODUCT_END_STRING_LIST = listOf("IVA BASE CUOTA", "IVA BASE CUOTA TOTAL")

        private val START_LINE_REGEX = Regex("Descripcion")
    }

    /**
     * Gives the index of the first line whose elements, joined with spaces, match "Descripcion".
     * When no line matches, indexOfFirst gives -1, takeIf turns that into null, and the result is
     * 0.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>) =
        lineList.indexOfFirst { line ->
            START_LINE_REGEX.find(line, " ") != null
        }.takeIf { index ->
            index >= 0
        } ?: 0

    override fun subtotalStringList() = SUBTOTAL_LIST

    override fun productEndStringList() = PRODUCT_END_STRING_LIST
}
