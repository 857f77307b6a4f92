/*
 * Turns one receipt line into a PreProduct. If the line has both a unit price and a sum price, it
 * is treated as the second line of a two-line product: the count comes from this line, the name
 * from the line before it, and previousPartCount is 1. Otherwise the name is read from this line
 * and the count is left empty.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.froiz

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

internal class FroizPreProductFactory: BasePreProductFactory() {

  override fun preProductFrom(line: ReceiptLine,
                              lineList: List<ReceiptLine>,
                              columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?): PreProduct {

    val unitPriceString = preProductUtils.componentStringFrom(line, ComponentType.UNIT_PRICE, columnConfigurationDict)
    // The first element of the pair is the sum price text, and the second is passed on as
    // isCentsOnly.
    val sumPrice = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)

    var spanCount = 0
    var name = ""

    val unitKilograms = if(unitPriceString.isNotEmpty() && sumPrice.first.isNotEmpty()) {
      // indexOf returns the first equal element, so a line that appears twice is paired with the
      // line before its first occurrence.
      val lineIndex = lineList.indexOf(line)
      // At index 0 there is no previous line, so name, count and spanCount stay empty or zero even
      // though both prices were found.
      if(lineIndex > 0) {
        val previousLine = lineList[lineIndex - 1]
        val unitCountString = preProductUtils.componentStringFrom(line, ComponentType.UNIT_COUNT, columnConfigurationDict)

        // The name is read from the previous line, without the price and count columns
        if(columnConfigurationDict != null) {
          // The map is copied before entries are removed, so the caller's map is not changed. The
          // previous line's name is read using only the entries that remain, such as SUM_PRICE.
          val alternativeColumnConfiguration = columnConfigurationDict.toMutableMap()
          alternativeColumnConfiguration.remove(ComponentType.UNIT_PRICE)
          alternativeColumnConfiguration.remove(ComponentType.UNIT_COUNT)
          name = preProductUtils.componentStringFrom(previousLine, ComponentType.NAME, alternativeColumnConfiguration)
        }
        // This is set even when the dictionary is null and name stays empty.
        spanCount = 1
        unitCountString
      } else ""
    } else {
      name = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
      ""
    }

    // The unit count read from this line is stored as unitCountString, and a nonzero spanCount
    // marks the product as the last part of a multi-line entry.
    return PreProduct(ProductMetadata(name = name, unitCountString = unitKilograms, unitPriceString = unitPriceString, sumPriceString = sumPrice.first),
                      isLastPartOfMultiLineProduct = spanCount > 0,
                      previousPartCount = spanCount,
                      isCentsOnly = sumPrice.second)
  }

}
