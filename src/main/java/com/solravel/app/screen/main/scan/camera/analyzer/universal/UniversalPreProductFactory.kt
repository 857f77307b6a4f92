package com.solravel.app.screen.main.scan.camera.analyzer.universal

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

/**
 * Pre-product factory for all receipt types.
 * See [BasePreProductFactory].
 */
class UniversalPreProductFactory : BasePreProductFactory() {

    /**
     * See [IPreProductFactory.preProductFrom].
     */
    override fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
    ): PreProduct {
        // The name and price are both read through the same column dictionary, which may be null.
        val name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val (sumPrice, isCentsOnly) = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        // Only the name and the sum price are filled; both middle fields stay empty.
        val metadata = ProductMetadata(name, "", "", sumPrice)
        return PreProduct(metadata, isCentsOnly = isCentsOnly)
    }
}
