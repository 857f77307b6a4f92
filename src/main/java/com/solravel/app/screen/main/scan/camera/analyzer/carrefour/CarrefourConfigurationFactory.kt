/*
 * Supplies the two receipt-specific inputs that the shared base configuration factory asks for:
 * the labels that mark subtotal lines, and a column layout in which only the summed price is
 * located, at the END position.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.carrefour

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CarrefourConfigurationFactory : BaseConfigurationFactory() {

  override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

  /**
   * Returns null when componentColumnConfiguration finds no SUM_PRICE column; otherwise it returns
   * a single-entry map, so callers get no NAME or other column entries from this factory.
   */
  override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? =
      componentColumnConfiguration(
          lineList = lineList, componentLocation = ComponentLocation.END, componentType = ComponentType.SUM_PRICE
      )?.let { mapOf(ComponentType.SUM_PRICE to it) }

  companion object {
    private val SUBTOTAL_LIST = listOf("SUBTOTAL", "ARTTOTALAPAGAR", "TOTALAPAGAR")
  }
}
