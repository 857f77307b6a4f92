package com.solravel.app.screen.main.scan.camera.analyzer.spar

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class SparOtherPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val sumPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val unitPrice = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.UNIT_PRICE,
            columnConfigurationDict = columnConfigurationDict
        )
        val unitCount = preProductUtils.componentStringFrom(
            line = line,
            componentType = ComponentType.UNIT_COUNT,
            columnConfigurationDict = columnConfigurationDict
        )
        var name = line.elementsToTextWithSpaceSeparator()
        var previousPartCount = 0
        // indexOf gives the first equal line, or -1 when absent. In that case the line keeps its
        // own text as the name.
        val lineIndex = lineList.indexOf(line)
        // When a sum price exists and a line precedes it, the name comes from the previous line.
        // The line is then the last part of a product with one previous part.
        if (sumPricePair.first.isNotEmpty() && lineIndex > 0) {
            name = lineList[lineIndex - 1].elementsToTextWithSpaceSeparator()
            previousPartCount = 1
        }
        // The cents-only flag is the second value of the sum price pair.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = name,
                unitCountString = unitCount,
                unitPriceString = unitPrice,
                sumPriceString = sumPricePair.first
            ),
            isLastPartOfMultiLineProduct = previousPartCount > 0,
            previousPartCount = previousPartCount,
            isCentsOnly = sumPricePair.second
        )
    }

}
