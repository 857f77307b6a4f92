/*
 * Builds a PreProduct from one product line using the column configuration. A line whose name
 * column reads like UNITARIO is treated as a unit-price line that belongs to the product above it.
 * Its price becomes the unit price, and the name, count and sum price are read from the previous
 * line. The result is flagged as the last part of a two-line product, with one earlier part.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.elcorteingles

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class ElCorteInglesPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ) = preProductUtils.run {
        val nameString = componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val unitCountString = componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)
        // The pair's first value is the sum price text, and its second becomes isCentsOnly.
        var sumPricePair = sumPricePairFrom(line, columnConfigurationDict)
        var preProductMetadata = ProductMetadata(
            name = nameString,
            unitCountString = unitCountString,
            unitPriceString = "",
            sumPriceString = sumPricePair.first
        )

        var extraPricingLineCount = 0

        val unitPriceString = parsedPriceComponent(nameString)
        var shouldSkipParse = false

        // A unit price line belongs to the product on the previous line
        val lineIndexOf = lineList.indexOf(line)
        // indexOf returns the first equal line or -1, so this check skips both a missing line and
        // the first line; a unit-price line at index 0 keeps its own components with an empty unit
        // price.
        if (unitPriceString != null && lineIndexOf > 0) {
            val linePrev = lineList[lineIndexOf - 1]
            sumPricePair = sumPricePairFrom(linePrev, columnConfigurationDict)
            preProductMetadata = ProductMetadata(
                name = componentStringFrom(linePrev, ComponentType.NAME, columnConfigurationDict),
                unitCountString = componentStringFrom(linePrev, ComponentType.UNIT_COUNT, columnConfigurationDict),
                unitPriceString = unitPriceString,
                sumPriceString = sumPricePair.first
            )
            extraPricingLineCount = 1
            shouldSkipParse = true
        }

        PreProduct(
            productMetadata = preProductMetadata,
            isLastPartOfMultiLineProduct = shouldSkipParse,
            previousPartCount = extraPricingLineCount,
            isCentsOnly = sumPricePair.second
        )
    }

    private fun parsedPriceComponent(componentString: String): String? {
        val priceRegex = "[0-9]+[,.][0-9]{1,2}".toRegex()
        // Spaces are stripped only for the UNITARIO check, and the price is taken from the
        // original text, so UNITARIO 3,50 yields 3,50; null is returned when no price is found,
        // and the line is then treated as an ordinary product.
        return if (componentString.replace(" ", "").let {
                preProductUtils.containsSimilarStringIn(
                    textForComparison = it,
                    stringList = listOf("UNITARIO"),
                    requiredSimilarity = 0.9,
                    ignoreCase = true
                )
            }) {
            priceRegex.find(componentString)?.value
        } else {
            null
        }
    }
}
