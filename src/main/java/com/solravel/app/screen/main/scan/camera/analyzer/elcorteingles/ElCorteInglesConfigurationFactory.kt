/*
 * Finds where the product table starts on these receipts and works out which columns hold the line
 * total, VAT type and unit count. The index from productStartLineIndex cuts the line list. Columns
 * are then taken from the right end one at a time. Each found column is removed with
 * copyWithoutComponent before the next search, so the order sum price, VAT type, unit count is
 * required.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class ElCorteInglesConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        // Lines before the header are dropped, but the header line itself stays in the list; when
        // no header is found the index is 0 and every line is searched.
        val productsListFrom = productStartLineIndex(lineList)
        val productLineList = lineList.subList(productsListFrom, lineList.size)
        val sumPriceColumnConf = productLineList.componentColumnConfiguration(
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        )
        // Sum price and VAT type are both required, so if either column is not found the whole
        // configuration is null, while unit count is added only when found.
        return if (sumPriceColumnConf != null) {
            val remainingProductLineList = productLineList.copyWithoutComponent(sumPriceColumnConf)
            val vatTypeColumnConf = remainingProductLineList.componentColumnConfiguration(
                componentLocation = ComponentLocation.END,
                componentType = ComponentType.VAT_TYPE
            )
            if (vatTypeColumnConf != null) {
                val columnDict = mutableMapOf(
                    ComponentType.SUM_PRICE to sumPriceColumnConf,
                    ComponentType.VAT_TYPE to vatTypeColumnConf
                )
                val remainder = remainingProductLineList.copyWithoutComponent(vatTypeColumnConf)
                val unitCountColumnConf = remainder.componentColumnConfiguration(
                    componentLocation = ComponentLocation.END,
                    componentType = ComponentType.UNIT_COUNT
                )
                if (unitCountColumnConf != null) columnDict[ComponentType.UNIT_COUNT] = unitCountColumnConf
                columnDict
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun subtotalStringList() = listOf("SUBTOTAL")

    /**
     * Returns the index of the first line whose space-joined text is at least 0.9 similar,
     * ignoring case, to one of the header words, and 0 when none matches.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, indexedValue ->
            val lineText = indexedValue.elementsToTextWithSpaceSeparator()
            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineText,
                    stringList = PRODUCT_START_LINE_LIST,
                    requiredSimilarity = PRODUCT_START_LINE_SIMILARITY,
                    ignoreCase = true
                )
            ) {
                return index
            }
        }
        return 0
    }

    companion object {
        private val PRODUCT_START_LINE_LIST = listOf("CONTROL", "DESCRIPCION")
        private const val PRODUCT_START_LINE_SIMILARITY = 0.9
    }
}
