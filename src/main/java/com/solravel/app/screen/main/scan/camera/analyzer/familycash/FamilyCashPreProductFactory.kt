/*
 * Turns one receipt product line into a PreProduct using the column layout found for the receipt.
 * Sum price, unit count, unit price and name are each read from their configured columns through
 * preProductUtils. Only the sum-price read also reports whether the value is cents-only. When a
 * priced line is followed by a line with no sum price, that following line's name text is added to
 * this product's name.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.familycash

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.NAME
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.SUM_PRICE
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.UNIT_COUNT
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.UNIT_PRICE
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class FamilyCashPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // Only the sum-price lookup gives the cents-only flag; the other components are plain
        // strings.
        val (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(
            line,
            columnConfigurationDict
        )
        val unitCount =
            preProductUtils.componentStringFrom(line, UNIT_COUNT, columnConfigurationDict)

        val unitPrice =
            preProductUtils.componentStringFrom(line, UNIT_PRICE, columnConfigurationDict)

        var name =
            preProductUtils.componentStringFrom(line, NAME, columnConfigurationDict)

        // A following line without a sum price continues the product name
        if (sumPriceString.isNotEmpty()) {
            // indexOf returns the first equal line, so identical lines resolve to the earliest
            // one's successor.
            val lineIndex = lineList.indexOf(line)
            // The last line has no successor to merge, so the name stays as read.
            if (lineIndex < lineList.size - 1) {
                val nextLine = lineList[lineIndex + 1]
                val nextSumPrice =
                    preProductUtils.componentStringFrom(nextLine, SUM_PRICE, columnConfigurationDict)
                // For example, "PAN INTEGRAL 1,20" followed by "MOLDE" with no price gives the
                // name "PAN INTEGRAL MOLDE". Only one following line is ever appended, and that
                // line is not consumed here.
                if (nextSumPrice.isEmpty()) {
                    name += " " + preProductUtils.componentStringFrom(nextLine, NAME, columnConfigurationDict)
                }
            }
        }

        // unitCount and unitPrice stay whatever preProductUtils returned when their columns are
        // missing from the layout.
        return PreProduct(
            productMetadata = ProductMetadata(name, unitCount, unitPrice, sumPriceString),
            isCentsOnly = isCentsOnly
        )
    }
}
