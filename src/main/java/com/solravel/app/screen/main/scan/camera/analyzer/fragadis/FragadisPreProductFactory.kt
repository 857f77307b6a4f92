/*
 * Turns one recognized line into a pre-product: name and sum price come through the shared column
 * map, then count and unit price are parsed from the line's own text. A count-times-price line or
 * a per-kilo line takes its name from the line directly above. Only the per-kilo case marks the
 * result as the last part of a two-line product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.fragadis

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

import java.util.Locale

class FragadisPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val (sumPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        var count = ""
        var unitPrice = ""
        // Example: 2X1,25 gives count 2 and unit price 1,25; for 1,500X2,99 the count is just 1,
        // because the digits after the separator fall outside the captured group.
        parsedCountPriceComponent(line)?.let {
            count = it.first
            unitPrice = it.second
            // Keeps this line's own name when there is no line above or that line yields no name.
            name = getPreviousLineNameString(line, lineList, columnConfigurationDict) ?: name
        }
        var isWeightProduct = false
        val lineString = line.elementsToText().uppercase(Locale.ROOT)
        val isWeightPriceLine = lineString.contains("/KG") || lineString.contains("/K9") || lineString.contains("/KY")
        // A price-per-kilo line takes its product name from the line above
        if (isWeightPriceLine) {
            getPreviousLineNameString(line, lineList, columnConfigurationDict)?.let {
                isWeightProduct = true
                name = it
                // Example: 0,350KGX2,99 gives count 0.350 and unit price 2,99. If this regex
                // fails, the values from the count-price parse stay, yet the line is still flagged
                // as a weight product.
                parsedWeightCountPriceComponent(line)?.let { parsedComponent ->
                    count = parsedComponent.first.replace(",", ".")
                    unitPrice = parsedComponent.second
                }
            }
        }
        val metadata =
            ProductMetadata(name = name, unitCountString = count, unitPriceString = unitPrice, sumPriceString = sumPrice)
        // For a weight product, one earlier line belongs to it: the line whose name was taken.
        return PreProduct(
            productMetadata = metadata,
            isLastPartOfMultiLineProduct = isWeightProduct,
            previousPartCount = if (isWeightProduct) 1 else 0,
            isCentsOnly = isCentsOnly,
        )
    }

    private fun getPreviousLineNameString(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): String? =
        lineList.indexOf(line).takeIf { it > 0 }?.let {
            val previousLine = lineList[it - 1]
            preProductUtils.componentStringFrom(previousLine, ComponentType.NAME, columnConfigurationDict)
        }

    private fun parsedCountPriceComponent(line: ReceiptLine): Pair<String, String>? {
        val lineString = line.elementsToText().uppercase(Locale.ROOT)
        return COUNT_PRICE_REGEX.find(lineString)?.groupValues?.let {
            Pair(it[UNIT_COUNT_INDEX], it[UNIT_PRICE_INDEX])
        }
    }

    private fun parsedWeightCountPriceComponent(line: ReceiptLine): Pair<String, String>? {
        val lineString = line.elementsToText().uppercase(Locale.ROOT)
        return WEIGHT_COUNT_PRICE_REGEX.find(lineString)?.groupValues?.let {
            Pair(it[WEIGHT_UNIT_COUNT_INDEX], it[WEIGHT_UNIT_PRICE_INDEX])
        }
    }

    companion object {
        private val WEIGHT_COUNT_PRICE_REGEX = Regex("([0-9]+[,.]?[0-9]{0,3})K?G?.?X([0-9]+[,.][0-9]{1,2})")
        private val COUNT_PRICE_REGEX = Regex("([0-9]+)[,.]?[0-9]{0,3}[X]([0-9]+[,.][0-9]{1,2})")
        private const val WEIGHT_UNIT_COUNT_INDEX = 1
        private const val WEIGHT_UNIT_PRICE_INDEX = 2
        private const val UNIT_COUNT_INDEX = 1
        private const val UNIT_PRICE_INDEX = 2
    }
}
