/*
 * Builds the column layout for one receipt format from scanned receipt lines, mapping each
 * component type to the column where it sits. The sum-price column must be found at the end of the
 * lines, or no layout is returned at all. Unit count, waste and unit price are then searched at
 * the start of the lines, in that order. After unit count and waste are found, the line list is
 * replaced by the result of copyWithoutComponent, so each later start search runs on lines shaped
 * by the earlier ones. Product rows begin at the first line matching a header pattern, and
 * SUBTOTAL_LIST supplies the subtotal marker.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.familycash

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation.END
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation.START
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.SUM_PRICE
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.UNIT_COUNT
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.UNIT_PRICE
import com.solravel.app.screen.main.scan.camera.entity.ComponentType.WASTE
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.utils.extension.find
import java.util.Locale

class FamilyCashConfigurationFactory : BaseConfigurationFactory() {
    /**
     * Only the sum-price column is required: without it the result is null. Unit count, waste and
     * unit price are each left out of the map when they are not found.
     */
    override fun columnConfigurationsDictFrom(lineList: List<ReceiptLine>): Map<ComponentType, ColumnConfiguration>? {
        var columnConfigurationDict = mutableMapOf<ComponentType, ColumnConfiguration>()
        val sumPriceColumnConfiguration =
            componentColumnConfiguration(lineList, END, SUM_PRICE) ?: return null
        columnConfigurationDict.put(SUM_PRICE, sumPriceColumnConfiguration)

        // Every later start-located search reads this variable, so moving a search earlier or
        // later changes which elements count as the leading column.
        var modifiedLineList = lineList
        componentColumnConfiguration(modifiedLineList, START, UNIT_COUNT)?.let {
            columnConfigurationDict.put(UNIT_COUNT, it)
            modifiedLineList = copyWithoutComponent(modifiedLineList, it)
        }

        wasteColumnConfiguration(modifiedLineList)?.let {
            columnConfigurationDict.put(WASTE, it)
            modifiedLineList = copyWithoutComponent(modifiedLineList, it)
        }

        // The unit-price result does not feed copyWithoutComponent, because nothing is searched
        // after it.
        componentColumnConfiguration(modifiedLineList, START, UNIT_PRICE)?.let {
            columnConfigurationDict.put(UNIT_PRICE, it)
        }

        return columnConfigurationDict.toMap()
    }

    /**
     * Returns the index of the first line whose text, joined with single spaces, matches
     * START_LINE_REGEX. When no line matches it returns 0, so the product rows are taken to start
     * at the first line.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, line ->
            if (START_LINE_REGEX.find(line, " ") != null) {
                return index
            }
        }
        return 0
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    /**
     * Reads element 0 of each non-empty line and keeps those whose upper-cased text is in
     * WASTE_LIST. For example, "un" becomes "UN" and is kept. Locale.ROOT keeps the upper-casing
     * independent of the device locale.
     */
    private fun wasteColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        val possibleWasteElementList = lineList
            .filter { it.isNotEmpty() }
            .map { it.element(WASTE_ELEMENT_INDEX) }
        val wasteElementList = possibleWasteElementList
            .filter { WASTE_LIST.contains(it.text.uppercase(Locale.ROOT)) }
        return columnConfigurationLocatedAtStart(wasteElementList)
    }

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTAL")
        private val START_LINE_REGEX = "Descripcion".toRegex()

        private const val WASTE_ELEMENT_INDEX = 0
        private val WASTE_LIST = listOf("UN")
    }
}
