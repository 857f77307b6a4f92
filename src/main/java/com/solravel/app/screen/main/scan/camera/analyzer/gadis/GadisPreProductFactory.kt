/*
 * Turns one receipt line into a PreProduct, with name and sum price read through the shared column
 * configuration. If the name component, with its spaces removed, contains a "count x price"
 * pattern, the line counts as the second line of a two-line product. In that case the name is
 * taken from the line above, and the count and unit price come from this line. The sum price and
 * its cents-only flag always come from the given line itself.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.gadis

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

/**
 * ## GADIS: PreProductFactory
 */
internal class GadisPreProductFactory : BasePreProductFactory() {

    companion object {
        /**
         * For example, "3 X 1,25" becomes "3X1,25" once spaces are removed, which gives count "3"
         * and unit price "1,25". The price needs a comma or dot and one or two decimals.
         */
        private val COUNT_PRICE_REGEX = Regex("([0-9]+)[Xx]([0-9]+[,.][0-9]{1,2})")

        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var productName = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val sumPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // Spaces are removed first so that spaced forms like "2 x 0.99" still match the regex.
        val productLineComponentString = productName.replace(" ", "")
        val countPricePair = parsedCountPriceComponent(productLineComponentString)
        // indexOf returns -1 when the line is not in the list, and the index > 0 check then skips
        // the branch.
        val lineIndexInList = lineList.indexOf(line)
        var isWeighted = false
        var unitPrice = ""
        var unitCount = ""
        // A "count x price" line takes its product name from the line above it
        if (countPricePair != null && lineIndexInList > 0) {
            val unitPriceLine = lineList[lineIndexInList - 1]
            unitCount = countPricePair.first
            unitPrice = countPricePair.second
            productName = preProductUtils.componentStringFrom(unitPriceLine, ComponentType.NAME, columnConfigurationDict)
            isWeighted = true
        }
        return PreProduct(
            productMetadata = ProductMetadata(
                name = productName,
                unitCountString = unitCount,
                unitPriceString = unitPrice,
                sumPriceString = sumPricePair.first
            ),
            isLastPartOfMultiLineProduct = isWeighted,
            previousPartCount = if (isWeighted) 1 else 0,
            isCentsOnly = sumPricePair.second,
        )
    }

    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        // The search is unanchored, so the pattern may sit anywhere in the string, and only the
        // first match is used.
        val match = COUNT_PRICE_REGEX.find(componentString)?.groupValues ?: return null
        return match[UNIT_COUNT_INDEX] to match[UNIT_PRICE_INDEX]
    }
}
