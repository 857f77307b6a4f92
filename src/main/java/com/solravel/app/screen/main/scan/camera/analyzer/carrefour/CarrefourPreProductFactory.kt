/*
 * Turns one recognized receipt line into a PreProduct and detects the two-line layout where a
 * quantity line follows the product's name line. The name and summed price come from the column
 * configuration. When the name text, without spaces, reads like "2X1,50", it is treated as count
 * and unit price. The real name is then taken from the preceding line, and the result is flagged
 * as the last part of a two-part product.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.carrefour

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine

class CarrefourPreProductFactory : BasePreProductFactory() {

  override fun preProductFrom(
      line: ReceiptLine,
      lineList: List<ReceiptLine>,
      columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?
  ): PreProduct {
    var productName = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
    val sumPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
    // Spaces are removed because the pattern is anchored at both ends; for example, "2 X 1,50"
    // becomes "2X1,50", which gives count "2" and unit price "1,50".
    val countPricePair = parsedCountPriceComponent(productName.replace(" ", ""))
    var previousPartCount = 0
    val countString: String
    val priceString: String
    // indexOf returns the first equal element, or -1 when the line is absent, and -1 fails the
    // check below.
    val lineIndex = lineList.indexOf(line)
    // A count/unit-price line takes its product name from the line above it
    if (countPricePair != null && lineIndex > 0) {
      val secondaryLine = lineList[lineIndex - 1]
      countString = countPricePair.first
      priceString = countPricePair.second
      productName = preProductUtils.componentStringFrom(secondaryLine, ComponentType.NAME, columnConfigurationDict)
      // A value of 1 marks the line above as the one earlier part of this product.
      previousPartCount = 1
    } else {
      countString = ""
      priceString = ""
    }
    // The summed price is always read from the current line, even when the name is borrowed from
    // the line above.
    val totalPrice = sumPricePair.first
    return PreProduct(
        productMetadata = ProductMetadata(
            name = nameWithoutDiscountCode(productName),
            unitCountString = countString,
            unitPriceString = priceString,
            sumPriceString = totalPrice
        ),
        isLastPartOfMultiLineProduct = previousPartCount > 0,
        previousPartCount = previousPartCount,
        isCentsOnly = sumPricePair.second
    )
  }

  private fun parsedCountPriceComponent(componentString: String): Pair<String, String>? =
      COUNT_PRICE_REGEX.find(componentString)?.groupValues?.let {
        // Groups 1 and 3 hold the count and the unit price; group 2 (the X marker with an optional
        // bracket or C) and group 4 are discarded.
        Pair(first = it[UNIT_COUNT_INDEX], second = it[UNIT_PRICE_INDEX])
      }

  /**
   * Trailing codes are stripped in order, first a space plus four digits and then a space plus P
   * and two digits; for example, "LECHE P12" becomes "LECHE".
   */
  private fun nameWithoutDiscountCode(nameString: String) =
      nameString.replace(DISCOUNT_NUMBERS_REGEX, "").replace(DISCOUNT_LETTER_NUMBERS_REGEX, "")

  companion object {

    private const val UNIT_PRICE_INDEX = 3
    private val COUNT_PRICE_REGEX = Regex("^([0-9]+)([Xx][(Cc]?)([0-9]+[,.][0-9]{1,2})([)]?)$")
    private val DISCOUNT_NUMBERS_REGEX = Regex(" [0-9]{4}$")
    private val DISCOUNT_LETTER_NUMBERS_REGEX = Regex(" P[0-9]{2}$")
    private const val UNIT_COUNT_INDEX = 1
  }
}
