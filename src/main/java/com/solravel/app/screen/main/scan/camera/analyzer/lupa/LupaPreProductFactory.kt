/*
 * Turns one receipt line into a PreProduct. It reads the name and the sum price through the shared
 * column configuration, and the sum-price lookup also sets the cents-only flag.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.lupa

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class LupaPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // Both helpers pass columnConfigurationDict straight through to preProductUtils. That
        // dictionary may be null.
        fun nameFrom() = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        fun sumPriceFrom() = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)

        val name = nameFrom()
        // The cents-only flag comes only from the sum-price lookup. The name lookup adds nothing to it.
        val (sumPrice, isCentsOnly) = sumPriceFrom()

        // Only the name and the sum price are filled in. Unit price and unit count are not read
        // for this format.
        return PreProduct(
            productMetadata = ProductMetadata(
                name = name,
                sumPriceString = sumPrice
            ),
            isCentsOnly = isCentsOnly
        )
    }
}
