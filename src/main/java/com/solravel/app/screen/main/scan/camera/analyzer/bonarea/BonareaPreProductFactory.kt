/*
 * Builds a pre-product from one receipt line. The name and summed price come from the column
 * configuration through shared helpers. When the name text also carries a quantity and unit price,
 * those are split off into their own fields. Without that pattern, the unit count and unit price
 * stay empty strings and the name is kept whole.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.bonarea

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class BonareaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        var name = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.NAME,
            columnConfigurationDict = columnConfigurationDict
        )
        val (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(
            line, columnConfigurationDict
        )

        var unitCountString = ""
        var unitPriceString = ""

        // Example: "LLET 2 A1,05" gives name "LLET", count "2" and unit price "1,05". The name
        // group takes everything before the space that precedes the count.
        val parsedParts = parsedSameLinePriceCountComponent(name)
        if (parsedParts != null) {
            name = parsedParts.name
            unitCountString = parsedParts.unitCountString
            unitPriceString = parsedParts.unitPriceString
        }
        return PreProduct(
            productMetadata = ProductMetadata(
                name = name,
                unitCountString = unitCountString,
                unitPriceString = unitPriceString,
                sumPriceString = sumPriceString
            ),
            isCentsOnly = isCentsOnly
        )
    }

    /**
     * Uses find rather than a full match, so text after the unit price is ignored. The sum price
     * is left empty here because the caller keeps the column-derived one.
     */
    private fun parsedSameLinePriceCountComponent(
        componentString: String
    ): ProductMetadata? {
        // Regex groups: 1 = name, 2 = unit count, 3 = unit price
        COUNT_PRICE_REGEX.find(componentString)?.groupValues?.let { groups ->
            return ProductMetadata(
                name = groups[NAME_INDEX],
                unitCountString = groups[2],
                unitPriceString = groups[3],
                sumPriceString = ""
            )
        }
        return null
    }

    companion object {
        private const val NAME_INDEX = 1
        
        /**
         * A literal A must directly precede the price, with an optional space before it. The price
         * needs one or two decimals after a comma or a dot.
         */
        private val COUNT_PRICE_REGEX = "(.*) ([0-9]+) ?[A]([0-9]+[,.][0-9]{1,2})".toRegex()
    }
}
