/*
 * Works out which columns of the receipt lines hold the sum price, unit price and unit count, and
 * gives the base factory the header pattern and the subtotal words it uses. The sum-price column
 * is searched first and is required. Its component is then removed from a copy of the lines, and
 * that copy is searched for a unit-price column at the line end and a unit-count column at the
 * line start. Only the columns that are found get an entry in the returned map.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.hiperber

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find

class HiperberConfigurationFactory : BaseConfigurationFactory() {
    companion object {
        /**
         * Only "Descrip" is required and each later letter is optional, so a header cut short
         * after "Descrip", "Descripc" and so on still matches.
         */
        private val START_LINE_REGEX = Regex("Descripc?i?o?n?")
        private val SUBTOTAL_LIST = listOf("TOTAL")
    }

    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        val sumPriceColumnConfiguration = componentColumnConfiguration(
            lineList,
            ComponentLocation.END,
            ComponentType.SUM_PRICE
        )
        // Without a sum-price column there is no map at all, so the optional columns are never
        // looked for.
        sumPriceColumnConfiguration ?: return null
        val columnConfigurationDict = mutableMapOf<ComponentType, ColumnConfiguration>()
        columnConfigurationDict[ComponentType.SUM_PRICE] = sumPriceColumnConfiguration
        // The unit-price and unit-count lookups both run on this copy rather than on lineList, so
        // END refers to what is left of each line once the sum price is removed.
        val newLineList = copyWithoutComponent(lineList, sumPriceColumnConfiguration)
        val unitPriceColumnConfiguration = componentColumnConfiguration(
            newLineList,
            ComponentLocation.END,
            ComponentType.UNIT_PRICE
        )
        if (unitPriceColumnConfiguration != null) {
            columnConfigurationDict[ComponentType.UNIT_PRICE] = unitPriceColumnConfiguration
        }
        val unitCountColumnConfiguration = unitCountColumnConfiguration(newLineList)
        if (unitCountColumnConfiguration != null) {
            columnConfigurationDict[ComponentType.UNIT_COUNT] = unitCountColumnConfiguration
        }
        return columnConfigurationDict.toMap()
    }

    private fun unitCountColumnConfiguration(
        lineList: List<ReceiptLine>
    ): ColumnConfiguration? {
        // The comma is swapped for a dot before parsing, so "2,5" parses as 2.5 and counts, while
        // "PAN" fails and the line is skipped.
        fun ReceiptLine.startsWithDouble(): Boolean {
            val firstUnitString = element(0).text
            val doubleResult = firstUnitString.replace(",", ".").toDoubleOrNull()
            return doubleResult != null
        }

        // Empty lines are dropped first so that element(0) is only read on lines that have at
        // least one element.
        val elementList = lineList
            .filter { it.isNotEmpty() }
            .filter { it.startsWithDouble() }
            .map { it.element(0) }
        return columnConfigurationLocatedAtStart(elementList)
    }

    // Falls back to the first line when no header line is found
    override fun productStartLineIndex(
        lineList: List<ReceiptLine>
    ) = lineList.indexOfFirst { find(START_LINE_REGEX, it, " ") != null }.coerceAtLeast(0)

    override fun subtotalStringList() = SUBTOTAL_LIST
}
