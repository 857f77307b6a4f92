/*
 * Works out, for one receipt layout, where the discount, line-total, unit-price and unit-count
 * columns sit horizontally across the scanned receipt lines. columnConfigurationsDictFrom runs the
 * detectors in order: discount, then line total, then unit price. After each of the first two
 * finds a column, its elements are stripped from the working lines, so the next detector sees a
 * different last element. Unit count works on the original lines. The class also supplies the
 * subtotal and product-end marker strings and finds the first product line by fuzzy matching a
 * header word.
 */
package com.solravel.app.screen.main.scan.camera.analyzer.consum

import com.solravel.app.screen.main.scan.camera.analyzer.BaseConfigurationFactory
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement

class ConsumConfigurationFactory : BaseConfigurationFactory() {

    companion object {
        /**
         * A line's last price counts as a discount only when its box is shorter than 0.93 of the
         * price before it, e.g. heights 28 and 32 give 0.875, which is accepted.
         */
        private const val MAX_ALLOWED_DISCOUNT_HEIGHT_RATIO = 0.93

        /**
         * Minimum similarity that a line must reach against a start marker, passed to
         * containsSimilarStringIn.
         */
        private const val PRODUCT_START_LINE_SIMILARITY = 0.90

        private val SUBTOTAL_LIST = listOf("TOTALFACTURA")

        /**
         * Subtotal markers also end the product section, so both lists share them.
         */
        private val PRODUCT_END_STRING_LIST = listOf("SocioCliente").plus(SUBTOTAL_LIST)

        private val PRODUCT_START_LINE_LIST = listOf("ARTICULO")
    }


    override fun columnConfigurationsDictFrom(
        lineList: List<ReceiptLine>
    ): Map<ComponentType, ColumnConfiguration>? {
        // Only the line-total column is required; every other entry is added only when its
        // detector returns a configuration.
        val dict = mutableMapOf<ComponentType, ColumnConfiguration>()
        var processLineList = lineList
        discountColumnConfiguration(processLineList)?.apply {
            dict[ComponentType.DISCOUNT] = this
            processLineList = processLineList.copyWithoutComponent(this)
        }

        // With no line-total column the whole layout is rejected with null, even if a discount
        // column was found.
        dict[ComponentType.SUM_PRICE] = sumPriceColumnConfiguration(processLineList)
            ?: return null

        // Removing the line-total column leaves each line's unit price as its last element, which
        // is why the unit-price search looks at ComponentLocation.END.
        processLineList = processLineList.copyWithoutComponent(dict[ComponentType.SUM_PRICE]!!)
        componentColumnConfiguration(
            lineList = processLineList,
            componentLocation = ComponentLocation.END,
            componentType = ComponentType.UNIT_PRICE
        )?.apply {
            dict[ComponentType.UNIT_PRICE] = this
        }

        // This reads the unfiltered lineList, so the removals above do not change which first
        // elements are considered.
        unitCountColumnConfiguration(lineList)?.apply {
            dict[ComponentType.UNIT_COUNT] = this
        }

        // Returns a read-only copy rather than the mutable map built above.
        return dict.toMap()
    }

    private fun discountColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        // Takes the last two elements of each line with at least two elements and keeps the pair
        // only when both parse as prices and the last is noticeably shorter.
        val discountElementList = lineList
            .asSequence()
            .filter { line -> line.size >= 2 }
            .map { line ->
                listOf(line.elements[line.size - 2], line.last())
            }
            .filter { elementList ->
                elementList.all { priceValidator.isPriceValid(it.text) }
            }
            .filter { elementList ->
                (elementList.last().boundingBox.height().toDouble() / elementList.first().boundingBox.height()) < MAX_ALLOWED_DISCOUNT_HEIGHT_RATIO
            }
            .map { elementList -> elementList.last() }.toList()

        if (discountElementList.isEmpty()) {
            return null
        }

        return disCountColumnConfigurationLocatedAtEnd(discountElementList)
    }


    /**
     * Takes the right limit from the rightmost element and widens the left limit to every element
     * whose right edge lies within one element height of that right limit.
     */
    private fun disCountColumnConfigurationLocatedAtEnd(discountElementList: List<ScaledElement>): ColumnConfiguration? {


        // This is null only for an empty list, which the caller already rules out.
        val rightEndElement = discountElementList
            .maxByOrNull { it.boundingBox.right }
            ?: return null
        val rightEnd = rightEndElement.boundingBox.right

        var discountColumnLeftLimit: Int = rightEndElement.boundingBox.left
        discountElementList.forEach { scaledElement ->
            val IS_FROM_MIDDLE_POSITION = rightEnd - scaledElement.boundingBox.right < scaledElement.boundingBox.height()
            if(IS_FROM_MIDDLE_POSITION && scaledElement.boundingBox.left < discountColumnLeftLimit) {
                discountColumnLeftLimit = scaledElement.boundingBox.left
            }

        }

        return ColumnConfiguration( leftEdgeMin = discountColumnLeftLimit, rightEdgeMax = rightEnd)

    }

    private fun sumPriceColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {
        // Uses the last element of every non-empty line that validates as a price as a line-total
        // candidate.
        val sumPriceComponentList = lineList
            .asSequence()
            .filter { it.isNotEmpty() }
            .map { it.last() }
            .filter {
                priceValidator.isPriceValid(it.text)
            }
            .toList()

        return columnConfigurationLocatedAtEnd(sumPriceComponentList)
    }

    private fun unitCountColumnConfiguration(lineList: List<ReceiptLine>): ColumnConfiguration? {

        val candidateWeightOrUnitCountComponentList = mutableListOf<ScaledElement>()

        lineList.filter { it.isNotEmpty() }.forEach { receiptLine ->

            val firstComponent = receiptLine.first()

            // A decimal comma is turned into a point, so "1,5" parses as 1.5.
            val componentNumericValue = firstComponent.text
                .replace(",", ".")
                .toDoubleOrNull()

            // Values up to and including 99 are kept, so a leading "120" is not taken as a count.
            if (componentNumericValue != null && !(componentNumericValue > 99)) {
                candidateWeightOrUnitCountComponentList.add(firstComponent)
            }
        }

        return columnConfigurationLocatedAtStart(candidateWeightOrUnitCountComponentList)
    }

    override fun subtotalStringList(): List<String> = SUBTOTAL_LIST

    override fun productEndStringList(): List<String> = PRODUCT_END_STRING_LIST

    /**
     * Returns the index just after the first line resembling a start marker, or 0 when none
     * matches, which treats the receipt as starting at its first line.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int {
        lineList.forEachIndexed { index, line ->
            val lineText = line.elementsToTextWithSpaceSeparator()
            if (lineUtilities.containsSimilarStringIn(
                    lineText,
                    PRODUCT_START_LINE_LIST,
                    PRODUCT_START_LINE_SIMILARITY,
                    ignoreCase = true
                )
            ) {
                // The line after the desired line is the start of a product
                return index + 1
            }
        }

        return 0
    }


}
