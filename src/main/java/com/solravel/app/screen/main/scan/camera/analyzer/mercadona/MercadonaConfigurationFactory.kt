/*
 * Finds the column layout of Mercadona receipt lines as a map from component type to column
 * configuration. The sum-price column at the line end is required, and without it the result is
 * null. Waste and unit-price columns are then searched on the lines with earlier found columns
 * taken out, and both are optional. The unit-count column, read from the first element of each
 * line, is also required, so the map is returned only once it is found. The class also gives the
 * line index where products start and the strings that mark a subtotal or the end of products.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.mercadona

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find

class MercadonaConfigurationFactory : BaseConfigurationFactory() {

	override fun columnConfigurationsDictFrom(
		lineList: List<ReceiptLine>
	): Map<ComponentType, ColumnConfiguration>? {
		componentColumnConfiguration(lineList, ComponentLocation.END, ComponentType.SUM_PRICE)
		?.let { sumPriceConfiguration ->
			val componentToColumns = mutableMapOf<ComponentType, ColumnConfiguration>()
			componentToColumns[ComponentType.SUM_PRICE] = sumPriceConfiguration
			// Later end-of-line searches run on this copy, with the sum-price column taken out.
			var restOfLineList = lineList.copyWithoutComponent(sumPriceConfiguration)

			componentColumnConfiguration(restOfLineList, ComponentLocation.END, ComponentType.WASTE)
			?.let { wasteConfiguration ->
				componentToColumns[ComponentType.WASTE] = wasteConfiguration
				restOfLineList = restOfLineList.copyWithoutComponent(wasteConfiguration)
			}

			// The unit-price column is not taken out of restOfLineList, so the unit-count search
			// below sees the same lines as this one.
			componentColumnConfiguration(restOfLineList, ComponentLocation.END, ComponentType.UNIT_PRICE)
			?.let { unitPriceConfiguration ->
				componentToColumns[ComponentType.UNIT_PRICE] = unitPriceConfiguration
			}

			unitCountColumnConfiguration(restOfLineList)
			?.let { unitCountConfiguration ->
				componentToColumns[ComponentType.UNIT_COUNT] = unitCountConfiguration
				// This is the only non-null exit, so a receipt with a sum-price column but no
				// unit-count column still gives null.
				return componentToColumns.toMap()
			}
		}

		return null
	}

	// Products start on the line after the first header line
	override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
		// The regex matches any text holding "Descrip", so "Descrip", "Descripcio" and
		// "Descripcion" all count; a header at index 3 gives 4, and no header gives 0, so the
		// whole list is read as products.
		lineList.forEachIndexed { index, line ->
			START_LINE_REGEX.find(line, " ")?.let {
				return index + 1
			}
		}

		return 0
	}

	override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

	override fun productEndStringList(): List<String> = PRODUCT_END_STRING_LIST

	private fun unitCountColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
		val columnLineList = lineList
			.asSequence()
			.filter { it.isNotEmpty() }
			.map { it.first() }
			.filter { element -> element.text.toIntOrNull()?.let { it <= 99 } ?: false }
			.toList()

		if (columnLineList.isEmpty()) {
			return null
		}

		return columnLineList.columnConfigurationLocatedAtStart()
	}

	companion object {

		private val SUBTOTAL_LIST = listOf("TOTAL")
		/**
		 * Payment words and the subtotal word all end the product section: EFECTIVO, EFECTIU,
		 * TARJETA and TOTAL.
		 */
		private val PRODUCT_END_STRING_LIST = listOf("EFECTIVO", "EFECTIU", "TARJETA") + SUBTOTAL_LIST

		private val START_LINE_REGEX = "Descripc?i?o?n?".toRegex()

	}

}
