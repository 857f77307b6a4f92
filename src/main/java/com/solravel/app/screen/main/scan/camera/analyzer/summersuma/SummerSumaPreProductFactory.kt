/*
 * Builds one pre-product per receipt line for this store format, with the name from the name
 * column and the sum price from the price column. When the name text, with spaces removed, is a
 * weight expression such as "1,250X2,99", the name is taken from the line above instead. That
 * pre-product is then marked as the last part of a two-line product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.summersuma

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class SummerSumaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val preProductUtilities = preProductUtils

        var name = preProductUtilities.componentStringFrom(
            line = line,
            componentType = ComponentType.NAME,
            columnConfigurationDict = columnConfigurationDict
        )

        // The pair holds the price string first and the cents-only flag second.
        val sumPriceFixedPair = preProductUtilities.sumPricePairFrom(line, columnConfigurationDict)

        // Spaces are removed so that a split reading such as "1,250 X 2,99" still matches the
        // anchored WEIGHT_REGEX.
        val parsedWeight = parsedWeightComponent(name.replace(" ", ""))

        // indexOf returns the first equal line, or -1 when the line is not in the list.
        val lineIndex = lineList.indexOf(line)

        // A weight line ("amount x unit price") takes its product name from the line above
        val isWeighedItem = parsedWeight != null && lineIndex > 0
        // lineIndex > 0 rules out both the first line and -1, so lineIndex - 1 is always a valid
        // index.
        if (isWeighedItem) {
            val nameLine = lineList[lineIndex - 1]
            name = preProductUtilities.componentStringFrom(
                line = nameLine,
                componentType = ComponentType.NAME,
                columnConfigurationDict = columnConfigurationDict
            )
        }

        // The parsed amount and unit price only serve as a test and are not stored. Weighed lines
        // report one previous part, and other lines report none.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = name,
                sumPriceString = sumPriceFixedPair.first
            ),
            isLastPartOfMultiLineProduct = isWeighedItem,
            previousPartCount = if (isWeighedItem) 1 else 0,
            isCentsOnly = sumPriceFixedPair.second
        )
    }

    /**
     * Returns (amount, unit price) from groups 1 and 2. For example, "0,750x3,20" gives ("0,750",
     * "3,20"). Any extra characters give null because the pattern is anchored at both ends.
     */
    private fun parsedWeightComponent(componentString: String): Pair<String, String>? {
        return WEIGHT_REGEX.find(componentString)?.groupValues?.let {
            Pair(
                it[COUNT_INDEX],
                it[PRICE_INDEX]
            )
        }
    }

    companion object {
        private val WEIGHT_REGEX = "^([0-9]+[.,][0-9]{1,3})[Xx]([0-9]+[,.][0-9]{1,2})$".toRegex()
        private const val COUNT_INDEX = 1
        private const val PRICE_INDEX = 2
    }
}
