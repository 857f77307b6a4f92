/*
 * Finds the column layout for this receipt format by looking for three columns in a fixed order:
 * sum price, then unit price, then unit count. Every lookup uses ComponentLocation.END and runs on
 * the line list that copyWithoutComponent returned for the previous match, so each search sees the
 * result of the one before. The map is built only if all three lookups succeed, and a null at any
 * step makes the whole result null.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.froiz

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class FroizConfigurationFactory: BaseConfigurationFactory() {

  override fun subtotalStringList() = listOf("TOTALEUR", "TOTAL")

  override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
    // Sum price is searched on the full list; when it is null, neither of the other columns is
    // searched.
    val sumPriceColumnConfiguration = componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)

    return if(sumPriceColumnConfiguration != null) {
      val columnConfigurationsWithoutClosestSumPrice = lineList.copyWithoutComponent(sumPriceColumnConfiguration)
      val unitPriceColumnConfiguration = componentColumnConfiguration(columnConfigurationsWithoutClosestSumPrice, ComponentLocation.END, ComponentType.UNIT_PRICE)

      if(unitPriceColumnConfiguration != null) {
        val columnConfigurationsWithoutClosestUnitPrice = columnConfigurationsWithoutClosestSumPrice.copyWithoutComponent(unitPriceColumnConfiguration)
        val unitCountLocation = ComponentLocation.END
        // Unit count is also looked for at END, but on the list returned after both
        // copyWithoutComponent calls, so it is the third END column found and not the first one
        // again.
        val unitCountColumnConfiguration = componentColumnConfiguration(columnConfigurationsWithoutClosestUnitPrice, unitCountLocation, ComponentType.UNIT_COUNT)

        if(unitCountColumnConfiguration != null) {
          // All three keys are present whenever a map is returned, so callers that get a non-null
          // map can expect UNIT_COUNT, UNIT_PRICE and SUM_PRICE.
          mapOf(ComponentType.UNIT_COUNT to unitCountColumnConfiguration,
                ComponentType.UNIT_PRICE to unitPriceColumnConfiguration,
                ComponentType.SUM_PRICE to sumPriceColumnConfiguration)
        } else null

      } else null

    } else null

  }

}
