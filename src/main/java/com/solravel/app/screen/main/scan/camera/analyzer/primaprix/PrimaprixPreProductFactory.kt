/*
 * Builds a PreProduct from a single Primaprix receipt line, reading name, unit count, unit price
 * and the sum-price pair through the inherited preProductUtils and the column layout. No
 * neighbouring lines are consulted, so the multi-line arguments of PreProduct are left at their
 * defaults.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.primaprix

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class PrimaprixPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val unitCount = preProductUtils.componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)
        val unitPrice = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)
        // The cents-only flag is passed through unchanged alongside the sum price it was read
        // with.
        val (sumPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)

        return PreProduct(
            ProductMetadata(
                name,
                unitCount,
                unitPrice,
                sumPrice
            ),
            isCentsOnly = isCentsOnly
        )
    }
}
