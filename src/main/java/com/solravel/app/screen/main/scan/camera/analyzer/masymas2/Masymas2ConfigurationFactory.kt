/*
 * Builds the column layout for this receipt format. The sum price column is located from elements
 * at the end of lines. Only when it is found is a unit price column looked for, using the first
 * elements of lines that start with a price-times-count token. Returns null when there is no sum
 * price column, so a unit price column never appears on its own.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.masymas2

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import kotlin.text.Regex

class Masymas2ConfigurationFactory : BaseConfigurationFactory() {

	override fun subtotalStringList() = SUBTOTAL_LIST

	override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
		val dict = mutableMapOf<ComponentType, ColumnConfiguration>()
		val sumPriceColumnConfiguration = componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)

		sumPriceColumnConfiguration?.let {
			dict[ComponentType.SUM_PRICE] = sumPriceColumnConfiguration
			val unitPriceColumnConfiguration = unitPriceColumnConfiguration(lineList)
			unitPriceColumnConfiguration?.let { dict[ComponentType.UNIT_PRICE] = unitPriceColumnConfiguration }
			return dict.toMap()
		}

		return null
	}

	// The unit price column starts at the first element of lines like "1,25X3"
	private fun unitPriceColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
		return lineList
			.filter { it.isNotEmpty() }
			.filter { PRICE_COUNT_REGEX.containsMatchIn(it.elementsToTextWithSpaceSeparator()) }
			.map { it.first() }
			.columnConfigurationLocatedAtStart()
	}

	companion object {
		private val SUBTOTAL_LIST = listOf("TOTAL")
		/**
		 * Matches a price with two decimals, an X, and a count with an optional three-digit
		 * fraction, e.g. "1,25X3" or "2,99x0,450".
		 */
		private val PRICE_COUNT_REGEX = Regex("^([0-9]+[,.][0-9]{2})[Xx]([0-9]+)([,.][0-9]{3})?")
	}
}
