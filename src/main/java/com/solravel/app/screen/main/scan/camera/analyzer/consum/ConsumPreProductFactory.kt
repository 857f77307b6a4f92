package com.solravel.app.screen.main.scan.camera.analyzer.consum

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class ConsumPreProductFactory : BasePreProductFactory() {

    override fun preProductFrom(line: ReceiptLine, lineList: List<ReceiptLine>, columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?): PreProduct {
        // columnConfigurationDict may be null; it is handed unchanged to every component lookup.
        val qty = preProductUtils.componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)
        val name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
        val unitPrice = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)

        // The pair's first value is the price string; its second is passed on as the cents-only
        // flag.
        val pricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
        val price = pricePair.first

        // These arguments are positional, so their order must match the ProductMetadata
        // constructor.
        val metadata = ProductMetadata(name, qty, unitPrice, price)

        // Only the metadata and the fifth constructor parameter are set; the rest keep their defaults
        return PreProduct(metadata, isCentsOnly = pricePair.second)
    }
}
