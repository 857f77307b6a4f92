/*
 * Turns one receipt line into a PreProduct. Name and sum price come from the shared column
 * helpers. Count and unit price are filled only when a unit price column was configured and the
 * elements inside it match the price-times-count pattern. Otherwise both stay empty strings, and
 * the cents-only flag is taken from the sum price helper.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas2

import com.solravel.app.screen.main.scan.camera.analyzer.BasePreProductFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.PreProduct
import com.solravel.app.screen.main.scan.camera.entity.ProductMetadata
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import kotlin.text.Regex

class Masymas2PreProductFactory : BasePreProductFactory() {

	override fun preProductFrom(
		line: ReceiptLine,
		lineList: List<ReceiptLine>,
		columnConfigurationDict: Map<ComponentType, ColumnConfiguration>?,
	): PreProduct {
		val nameString = preProductUtils.componentStringFrom(line, ComponentType.NAME, columnConfigurationDict)
		val stringPricePair = preProductUtils.sumPricePairFrom(line, columnConfigurationDict)
		var countString = ""
		var unitPriceString = ""

		columnConfigurationDict?.get(ComponentType.UNIT_PRICE)?.let { configuration ->
			countPricePairFrom(line, configuration)?.let {
				countString = it.first
				unitPriceString = it.second
			}
		}

		return PreProduct(
			ProductMetadata(
				nameString,
				countString,
				unitPriceString,
				stringPricePair.first
			),
			isCentsOnly = stringPricePair.second
		)
	}

	private fun countPricePairFrom(line: ReceiptLine, columnConfiguration: ColumnConfiguration?): Pair<String, String>? {
		columnConfiguration ?: return null
		// Only elements inside the unit price column's horizontal range are considered; none means
		// no pair.
		val elementList = line.elements.filter { it.isInColumnHorizontalRange(columnConfiguration) }
		if (elementList.isEmpty()) return null
		// Elements are concatenated without separators, so pieces split as "1,25" and "X3" rejoin
		// as "1,25X3".
		val elementsString = elementList.joinToString("") { it.text }
		PRICE_COUNT_REGEX.find(elementsString)?.let {
			val unitPriceString = it.groupValues[UNIT_PRICE_INDEX]
			val countString = it.groupValues[UNIT_COUNT_INDEX]
			return countString to unitPriceString
		}
		return null
	}

	companion object {
		/**
		 * Unlike the configuration pattern, group 2 wraps the count and its optional fraction, so
		 * "2,99x0,450" gives count "0,450" and unit price "2,99".
		 */
		private val PRICE_COUNT_REGEX = Regex("^([0-9]+[,.][0-9]{2})[Xx](([0-9]+)([,.][0-9]{3})?)")
		private const val UNIT_PRICE_INDEX = 1
		private const val UNIT_COUNT_INDEX = 2
	}
}
