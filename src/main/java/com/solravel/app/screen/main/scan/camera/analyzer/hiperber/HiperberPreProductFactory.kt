package com.solravel.app.screen.main.scan.camera.analyzer.hiperber

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class HiperberPreProductFactory : BasePreProductFactory() {
    /**
     * Each field is read from the column the configuration assigned to its component type.
     * isCentsOnly is passed through from the sum-price lookup.
     */
    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // The sum price and its cents-only flag come from a single lookup, so they always describe
        // the same value.
        val (sumPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val unitCountString = preProductUtils.componentStringFrom(
            line,
            ComponentType.UNIT_COUNT,
            columnConfigurationDict
        )
        val unitPriceString = preProductUtils.componentStringFrom(
            line,
            ComponentType.UNIT_PRICE,
            columnConfigurationDict
        )
        val productName = preProductUtils.componentStringFrom(
            line,
            ComponentType.NAME,
            columnConfigurationDict
        )
        val productMetadata = ProductMetadata(
            name = productName,
            unitCountString = unitCountString,
            unitPriceString = unitPriceString,
            sumPriceString = sumPrice
        )
        return PreProduct(
            productMetadata = productMetadata,
            isCentsOnly = isCentsOnly
        )
    }
}
