package com.solravel.app.screen.main.scan.camera.analyzer.ahorramas

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class AhorramasPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val pricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val strippedName = name.replace(" ", "")

        var productName = name

        var isOffer = false
        var countPair = Pair("", "")

        // "/KG", "/K9" and "/KY" are all treated as a per-kilo price line.
        if (name.uppercase().let { it.contains("/KG") || it.contains("/K9") || it.contains("/KY") }) {
            // "basePrice = Price€/KG" has been detected, so the correct name will be in previous receipt line
            val lineIndex = lineList.indexOf(line)
            // indexOf returns the first equal line, or -1 if absent. Both -1 and 0 keep this
            // line's own name with isOffer false, since there is no previous line to use.
            if (lineIndex > 0) {
                isOffer = true
                productName = preProductUtils.componentStringFrom(
                    lineList[lineIndex - 1], ComponentType.NAME, columnConfigurationDict
                )
            }
        } else {
            // Strips spaces to avoid undesired character when searching for product count
            val parsedPair = parsedCountPriceComponent(strippedName)
            // When a count is parsed, the correct name is expected in the previous line
            if (parsedPair != null) {
                val lineIndex = lineList.indexOf(line)
                if (lineIndex > 0) {
                    isOffer = true
                    countPair = parsedPair
                    productName = preProductUtils.componentStringFrom(
                        lineList[lineIndex - 1], ComponentType.NAME, columnConfigurationDict
                    )
                }
            }
        }
        // totalUnits is 1 only when the name came from the previous line. Count and countedPrice
        // stay empty for per-kilo lines and for lines without a parsed count.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = productName,
                unitCountString = countPair.first,
                unitPriceString = countPair.second,
                sumPriceString = pricePair.first
            ),
            isLastPartOfMultiLineProduct = isOffer,
            previousPartCount = if (isOffer) 1 else 0,
            isCentsOnly = pricePair.second
        )
    }

    /**
     * @return the product count and unit price found in a given [componentName], null if no count could be parsed
     */
    private fun parsedCountPriceComponent(componentName: String): Pair<String, String>? {
        val matchResult = COUNT_PRICE_REGEX.find(componentName) ?: return null
        val countValues = matchResult.groupValues
        return Pair(countValues[UNIT_COUNT_INDEX], countValues[UNIT_PRICE_INDEX])
    }

    companion object {

        // Group 0 includes the entire matching expression
        private const val UNIT_PRICE_INDEX = 2

        private const val UNIT_COUNT_INDEX = 1

        // Same part of the name also contains the unit count and price in the following format: NxP/U
        // Being N the product "unit count" and "P" the unit price
        private val COUNT_PRICE_REGEX = Regex("([0-9]+)[,.]?[0-9]{0,3}[Uu]?[Nn]?[Xx]([0-9]+[,.][0-9]{1,2})")
    }
}
