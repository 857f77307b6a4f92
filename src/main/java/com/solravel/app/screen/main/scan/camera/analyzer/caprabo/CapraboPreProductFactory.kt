/*
 * Turns one receipt line into a product draft by reading the name, unit count, unit price and sum
 * price cells at the positions given by the column configuration map. The strings are wrapped in
 * product metadata, and the sum price comes with a cents-only flag that is passed on to the
 * product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.caprabo

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CapraboPreProductFactory : BasePreProductFactory() {
    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        val name = preProductUtils.componentStringFrom(
            line,
            ComponentType.NAME,
            columnConfigurationDict
        )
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
        // The helper returns the price text and the cents-only flag as a pair, which is
        // destructured here.
        val (sumPriceString, isCentsOnly) = preProductUtils.sumPricePairFrom(
            line,
            columnConfigurationDict
        )
        // The arguments are positional strings in the order name, unit count, unit price and sum
        // price, so swapping two of them would still compile.
        val productMetadata = ProductMetadata(
            name,
            unitCountString,
            unitPriceString,
            sumPriceString
        )

        // promotion and discount fields keep their default values

        return PreProduct(
            productMetadata,
            isCentsOnly = isCentsOnly
        )
    }
}
