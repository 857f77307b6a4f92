/*
 * Builds one PreProduct from a product line by reading name, unit count, unit price and sum price
 * through the column configuration found earlier, and passes the second value of the sum price
 * pair on as isCentsOnly. When no unit count is found, the preceding line is checked for a weight
 * in Kgrs, which then serves as the count.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.coviran

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.findGroup
import kotlin.text.Regex

class CoviranPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val sumPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)

        var countString = preProductUtils.componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)
        val unitPriceString = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)
        val nameString = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)

        // Weighed products carry their weight on the previous line
        if (countString.isEmpty()) {
            // indexOf finds the first equal line. At index 0, or when the line is absent (-1),
            // there is no previous line and the count stays empty.
            val productLineIndex = lineList.indexOf(line)
            if (productLineIndex > 0) {
                val previousNameLine = lineList[productLineIndex - 1]
                val weightMatchResult = WEIGHT_REGEX.findGroup(previousNameLine, " ")
                // Group 1 holds only the number, so a previous line containing "1.250 Kgrs" sets
                // the count to "1.250".
                if (weightMatchResult != null) countString = weightMatchResult[WEIGHT_INDEX]
            }
        }
        return PreProduct(
            productMetadata = ProductMetadata(
                name = nameString,
                unitCountString = countString,
                unitPriceString = unitPriceString,
                sumPriceString = sumPricePair.first
            ),
            isCentsOnly = sumPricePair.second
        )
    }

    companion object {
        private val WEIGHT_REGEX = Regex("([0-9]{1,2}[.][0-9]{3}) ?Kgrs")

        private const val WEIGHT_INDEX = 1
    }
}
