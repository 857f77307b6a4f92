/*
 * Declares the step that turns one receipt line into a PreProduct, or into null when it yields
 * none, reading the whole line list as context together with an optional column layout.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

interface PreProductFactory {
    fun preProductFrom(
        line: ReceiptLine,
        lineList: List<ReceiptLine>,
        columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
    ): PreProduct?
}
