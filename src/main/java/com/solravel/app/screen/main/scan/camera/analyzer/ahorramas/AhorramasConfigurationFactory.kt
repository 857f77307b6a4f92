/*
 * Builds the column layout for one chain's receipts. It first finds the product block by a fuzzy
 * header match, then detects columns at the end of the product lines one at a time, stripping each
 * found column before looking for the next. The order is an optional WASTE column, then SUM_PRICE,
 * then VAT_TYPE, and a layout is returned only when the last two are both found.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.ahorramas

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AhorramasConfigurationFactory : BaseConfigurationFactory() {

    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>,
    ): Map<ComponentType, ColumnConfiguration>? {
        var remainingLines = lineList.subList(productStartLineIndex(lineList), lineList.size)
        val configurationDict = mutableMapOf<ComponentType, ColumnConfiguration>()
        val wasteConfiguration = componentColumnConfiguration(
            lineList = remainingLines,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.WASTE,
        )
        wasteConfiguration?.let {
            configurationDict[ComponentType.WASTE] = it
            // The found column is stripped so that the next END search runs on lines without it.
            remainingLines = remainingLines.copyWithoutComponent(it)
        }

        val sumPriceConfiguration = componentColumnConfiguration(
            lineList = remainingLines,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE,
        )
        sumPriceConfiguration?.let { itSumPrice ->
            configurationDict[ComponentType.SUM_PRICE] = itSumPrice
            val vatColumnLines = remainingLines.copyWithoutComponent(itSumPrice)

            componentColumnConfiguration(
                lineList = vatColumnLines,
                componentLocation = ComponentLocation.END,
                componentType = ComponentType.VAT_TYPE,
            )?.let { itVatType ->
                configurationDict[ComponentType.VAT_TYPE] = itVatType
                // Reached only when SUM_PRICE and VAT_TYPE are both found. Any other outcome,
                // including a WASTE column on its own, falls through to null.
                return configurationDict.toMap()
            }
        }

        return null
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    /**
     * Returns the index of the first line that fuzzily contains NUMERO or FACTURA at 0.9
     * similarity, ignoring case, so the header line itself falls inside the product range. A
     * result of 0 means either that no header was found or that the header is the first line.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, receiptLine ->
            val lineText = receiptLine.elementsToTextWithSpaceSeparator()

            if (lineUtilities.containsSimilarStringIn(
                    textForComparison = lineText,
                    stringList = PRODUCT_START_LINE_LIST,
                    requiredSimilarity = PRODUCT_START_LINE_SIMILARITY,
                    ignoreCase = true,
                )
            ) {
                return index
            }
        }

        return 0
    }

    companion object {
        private const val PRODUCT_START_LINE_SIMILARITY = 0.9
        private val SUBTOTAL_LIST = listOf("TOTALEUR.", "TOTALEUR", "TOTALTR", "TOTAL")
        private val PRODUCT_START_LINE_LIST = listOf("NUMERO", "FACTURA")
    }
}
