/*
 * Turns one product line into a PreProduct. Each component string is read from the line through
 * the column layout worked out earlier. The sum-price helper also reports whether the price holds
 * cents only. A line with a per-kilo marker is treated as the second half of a two-line product:
 * its name comes from the line just above, and it is flagged so the caller can join it with that
 * line.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.eroski

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Locale

internal class EroskiPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // Any component may be missing; it is passed on to ProductMetadata as the helper returns
        // it.
        val unitCountString = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.UNIT_COUNT,
            columnConfigurationDict = columnConfigurationDict
        )
        var nameString = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.NAME,
            columnConfigurationDict = columnConfigurationDict
        )
        val unitPriceString = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.UNIT_PRICE,
            columnConfigurationDict = columnConfigurationDict
        )
        // The pair holds the sum-price text and whether it holds cents only, and both go into the
        // result unchanged.
        val (sumPriceString, isCentsOnly) =
            preProductUtils.sumPricePairFrom(
                line = line,
                columnConfigurationDict = columnConfigurationDict
            )

        var isPriceByKilos = false
        // Upper-casing with Locale.ROOT makes the marker check case-insensitive and keeps it the
        // same on any device locale.
        val lineString = line.elementsToText().uppercase(Locale.ROOT)

        // Weighed products carry their name on the line above the price per kilo
        if ((lineString.contains("/KG") ||
                    lineString.contains("/K9") ||
                    lineString.contains("/KY"))
            && lineList.indexOf(line) > 0
        ) {
            // indexOf finds the first equal line; the condition above ensures the result is above
            // 0, so index - 1 is valid.
            val index = lineList.indexOf(line)
            val previousLine = lineList[index - 1]

            // Only the name comes from the line above; unit count and prices stay those of the
            // per-kilo line.
            nameString = preProductUtils.componentStringFrom(
                line = previousLine,
                componentType = ComponentType.NAME,
                columnConfigurationDict = columnConfigurationDict
            )

            isPriceByKilos = true
        }

        // A weighed line is marked as the last part with exactly one earlier part; every other
        // line stands alone.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = nameString,
                unitCountString = unitCountString,
                unitPriceString = unitPriceString,
                sumPriceString = sumPriceString
            ),
            isLastPartOfMultiLineProduct = isPriceByKilos,
            previousPartCount = if (isPriceByKilos) 1 else 0,
            isCentsOnly = isCentsOnly
        )
    }
}
