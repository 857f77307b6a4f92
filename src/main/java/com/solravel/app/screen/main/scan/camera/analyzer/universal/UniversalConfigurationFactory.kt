/*
 * Builds the column layout and subtotal keywords used to parse receipts from any store. It locates
 * only the sum-price column, searching at the end of each line through the inherited helper. If
 * that column cannot be placed, the whole configuration is null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.universal

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

/**
 * Configuration factory for all receipt types.
 * See [BaseConfigurationFactory].
 */
class UniversalConfigurationFactory : BaseConfigurationFactory() {

    /**
     * See [IConfigurationFactory.columnConfigurationsDictFrom].
     */
    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        // A null column short-circuits the method, so callers get null rather than an empty map.
        val sumPriceColumnConfiguration = componentColumnConfiguration(
            lineList,
            ComponentLocation.END,
            ComponentType.SUM_PRICE
        ) ?: return null
        // The map has a single entry, and no name or other column is configured.
        return mapOf(Pair(ComponentType.SUM_PRICE, sumPriceColumnConfiguration))
    }

    /**
     * See [IConfigurationFactory.subtotalStringList].
     */
    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    companion object {
        /**
         * Longer keywords come before the shorter ones they contain, such as TOTALAPAGAR before
         * TOTAL before TOT.
         */
        private val SUBTOTAL_LIST = listOf(
            "SUBTOTAL", "TOTALCOMPRAGRUPODIA", "TOTALCOMPRALAPLAZADED", "ARTTOTALAPAGAR",
            "TOTALAPAGARIVAINCL", "TOTALAPAGAR", "TOTALCOMPRA", "APAGAREURO", "TOTALTICKET",
            "TOTALEUR", "TOTALAHORRO", "TOTALTRE", "TOTALES", "TOTAL", "TOT"
        )
    }
}
