/*
 * Finds the columns of one receipt format. It locates where the product lines start by
 * fuzzy-matching a header word, then assigns columns working inward from the right end of each
 * line. Columns are claimed in a fixed order: waste marker, sum price, unit price, unit count.
 * Each claimed column is removed from the working lines before the next search, so every later
 * search sees only what the earlier ones left. A missing sum price column makes the whole result
 * null, while the other columns are optional.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.spar

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import java.util.Locale

class SparOtherConfigurationFactory : BaseConfigurationFactory() {

    companion object {
        private val SUBTOTAL_LIST = listOf("TOTALIVAINCLUIDO", "OALIVAINCLUIDO")
        private val WASTE_LIST = listOf("CM")
        private val PRODUCT_START_LINE_LIST = listOf("CANTIDAD", "IMPORTE")

        /**
         * Minimum similarity a line's text must reach against a header word to count as the header
         * line.
         */
        private const val PRODUCT_START_LINE_SIMILARITY = 0.9
    }

    /**
     * Returns the index of the first line whose space-joined text reaches 0.9 similarity to any
     * header word, ignoring case. When no line matches, indexOfFirst gives -1 and the result falls
     * back to 0, so parsing starts at the first line.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int =
        lineList.indexOfFirst { line ->
            val stringLine = line.elementsToTextWithSpaceSeparator()
            lineUtilities.containsSimilarStringIn(
                textForComparison = stringLine,
                stringList = PRODUCT_START_LINE_LIST,
                requiredSimilarity = PRODUCT_START_LINE_SIMILARITY,
                ignoreCase = true
            )
        }.takeIf { it >= 0 } ?: 0

    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        // Working lines that shrink as each column is claimed. Every search looks at
        // ComponentLocation.END, so a column must be stripped first or the next search would find
        // it again.
        var remainingLines = lineList
        val columnConfigurationsDict = mutableMapOf<ComponentType, ColumnConfiguration>()
        // The waste marker is searched first because it sits to the right of the sum price. If
        // there is no marker, the lines stay unchanged.
        wasteColumnConfiguration(remainingLines)?.let { configuration ->
            columnConfigurationsDict[ComponentType.WASTE] = configuration
            remainingLines = remainingLines.copyWithoutComponent(configuration)
        }
        componentColumnConfiguration(
            lineList = remainingLines,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.SUM_PRICE
        )?.let { configuration ->
            columnConfigurationsDict[ComponentType.SUM_PRICE] = configuration
            remainingLines = remainingLines.copyWithoutComponent(configuration)
        } ?: return null
        // With the sum price stripped, the unit price is now the right-most column, and after it
        // the unit count.
        componentColumnConfiguration(
            lineList = remainingLines,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.UNIT_PRICE
        )?.let { configuration ->
            columnConfigurationsDict[ComponentType.UNIT_PRICE] = configuration
            remainingLines = remainingLines.copyWithoutComponent(configuration)
        }
        componentColumnConfiguration(
            lineList = remainingLines,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.UNIT_COUNT
        )?.let { configuration ->
            columnConfigurationsDict[ComponentType.UNIT_COUNT] = configuration
            remainingLines = remainingLines.copyWithoutComponent(configuration)
        }
        // toMap hands back a read-only map built from the mutable working map.
        return columnConfigurationsDict.toMap()
    }

    override fun subtotalStringList(): List<String> {
        return SUBTOTAL_LIST
    }

    /**
     * Takes the last element of every non-empty line, which also keeps last() away from empty
     * lines. It keeps those whose Locale.ROOT-uppercased text exactly equals an entry of
     * WASTE_LIST, so "cm" becomes "CM" and qualifies. The candidates are passed to
     * columnConfigurationLocatedAtEnd.
     */
    private fun wasteColumnConfiguration(
        lineList: List<ReceiptLine>
    ): ColumnConfiguration? {
        val wasteCandidateElementList = lineList
            .asSequence()
            .filter { line -> line.isNotEmpty() }
            .map { line -> line.last() }
            .filter { element ->
                val modifiedElementString = element.text.uppercase(Locale.ROOT)
                WASTE_LIST.contains(modifiedElementString)
            }
            .toList()
        return columnConfigurationLocatedAtEnd(wasteCandidateElementList)
    }
}
