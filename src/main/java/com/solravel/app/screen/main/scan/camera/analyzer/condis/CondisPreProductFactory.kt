/*
 * Builds a PreProduct from one receipt line, reading the name and sum price through the column
 * configuration. If the name text, with spaces removed, holds a "count x unit price" pattern and
 * the line is not the first in the list, the line is treated as the second part of a two-line
 * product. In that case the name and sum price are read again from the line above, while the count
 * and unit price come from the current line. Otherwise the unit fields stay empty and the product
 * counts as single-line.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.condis

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CondisPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var nameString = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        var sumPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // indexOf returns the first equal line, and -1 if the line is absent, which then fails the
        // lineIndex > 0 check below.
        val lineIndex = lineList.indexOf(line)
        var unitCount = ""
        var unitPrice = ""
        var isLastPartOfMultiLineProduct = false
        var previousPartCount = 0
        // Spaces are stripped first, so "2 X 1,50" matches as well as "2X1,50".
        val parsedCountPriceComponent = parsedCountPriceComponent(
            nameString.replace(" ", "")
        )
        // A "count x price" line belongs to the product named on the line above it
        if (parsedCountPriceComponent != null && lineIndex > 0) {
            isLastPartOfMultiLineProduct = true
            // Exactly one preceding line is merged into this product.
            previousPartCount = 1
            val countPriceLine = lineList[lineIndex - 1]
            unitCount = parsedCountPriceComponent.first
            unitPrice = parsedCountPriceComponent.second
            nameString = preProductUtils.componentStringFrom(
                countPriceLine,
                ComponentType.NAME,
                columnConfigurationDict
            )
            sumPricePair = preProductUtils.sumPricePairFrom(
                countPriceLine,
                columnConfigurationDict
            )
        }
        return PreProduct(
            productMetadata = ProductMetadata(
                name = nameString,
                unitCountString = unitCount,
                unitPriceString = unitPrice,
                sumPriceString = sumPricePair.first
            ),
            isLastPartOfMultiLineProduct = isLastPartOfMultiLineProduct,
            previousPartCount = previousPartCount,
            isCentsOnly = sumPricePair.second
        )
    }

    /**
     * Example: "3x0,99" gives ("3", "0,99"); the price needs one or two decimals after a comma or
     * dot, and find allows other text around the match.
     */
    private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? {
        val countPriceGroupList = COUNT_PRICE_REGEX.find(componentString)?.groupValues
        return countPriceGroupList?.let { groupsList ->
            Pair(groupsList[UNIT_COUNT_INDEX], groupsList[UNIT_PRICE_INDEX]) }
    }

    companion object {

        private val COUNT_PRICE_REGEX = "([0-9]+)[Xx]([0-9]+[,.][0-9]{1,2})".toRegex()

        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }
}
