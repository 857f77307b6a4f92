/*
 * Contract for per-receipt column settings: a map from component type to column bounds, the
 * subtotal and product end strings, and the index of the first product line.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

interface ConfigurationFactory {

    fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>?

    fun productEndStringList(): List<String>

    fun productStartLineIndex(lineList: List<ReceiptLine>): Int

    fun subtotalStringList(): List<String>
}
