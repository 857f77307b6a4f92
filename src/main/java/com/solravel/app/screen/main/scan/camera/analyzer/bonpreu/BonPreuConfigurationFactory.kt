/*
 * Supplies this chain's receipt layout to the shared base factory: one column rule that reads the
 * summed price from the end of each line, the words that mark subtotal lines, and the line index
 * where products begin.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonpreu

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BonPreuConfigurationFactory : BaseConfigurationFactory() {
    /**
     * Yields a one-entry map keyed by SUM_PRICE, or null when no end-of-line price column is
     * found.
     */
    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>) = componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)?.let {
        mapOf(ComponentType.SUM_PRICE to it)
    }

    override fun subtotalStringList() = SUBTOTAL_LIST

    /**
     * Returns the index of the first line matching a client-card phrase with at least 0.9
     * similarity, ignoring case. With no match, 0 makes products start at the top.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, receiptLine ->
            if (
                lineUtilities.containsSimilarStringIn(
                    textForComparison = receiptLine.elementsToTextWithSpaceSeparator(),
                    stringList = PRODUCT_START_LINE_LIST,
                    requiredSimilarity = PRODUCT_START_LINE_SIMILARITY,
                    ignoreCase = true
                )
            ) return index
        }

        return 0
    }

    companion object {
        private const val PRODUCT_START_LINE_SIMILARITY = 0.9

        private val SUBTOTAL_LIST = listOf("TOTAL", "SUBTOTAL")
        private val PRODUCT_START_LINE_LIST = listOf("TARGETA CLIENT", "CLIENT")
    }
}
