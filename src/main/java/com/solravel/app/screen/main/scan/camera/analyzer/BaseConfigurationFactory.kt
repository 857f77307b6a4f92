/*
 * Shared base for configuration factories that find the horizontal bounds of a component column on
 * receipt lines. componentColumnConfiguration takes the first or last element of each non-empty
 * line and keeps only those whose text fits the component type. It then passes them to
 * columnConfigurationLocatedAtStart or columnConfigurationLocatedAtEnd. Those anchor on the
 * outermost edge and widen the column over elements whose same edge lies within twice their own
 * height. copyWithoutComponent returns fresh lines with that column's elements removed. Subclasses
 * supply the column map and subtotal strings; product end strings reuse the subtotal strings and
 * the product start index is 0.
 */
package com.solravel.app.screen.main.scan.camera.analyzer

import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration
import com.solravel.app.screen.main.scan.camera.entity.ComponentLocation
import com.solravel.app.screen.main.scan.camera.entity.ComponentType
import com.solravel.app.screen.main.scan.camera.entity.ReceiptLine
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.utils.LineUtilities
import com.solravel.app.screen.main.scan.camera.utils.validator.PriceValidator
import info.debatty.java.stringsimilarity.JaroWinkler

abstract class BaseConfigurationFactory : ConfigurationFactory {

    companion object {
        // An element edge is close to the column edge when their distance
        // is less than the element bounding box height times this value
        private const val ALLOWED_OFFSET_MULTIPLIER = 2

        /**
         * Compared against the upper-cased element text, so a lowercase "a" matches as well.
         */
        val VAT_TYPE_LIST = listOf("A", "B", "C", "D", "N", "R", "S")

        /**
         * Also matched after upper-casing, so "e" and "ex" are accepted.
         */
        private val WASTE_LIST = listOf("€", "E", "EX")

        /**
         * Inclusive limit for a UNIT_COUNT value: 99 passes, 100 is dropped.
         */
        const val MAX_PRODUCT_UNIT_COUNT = 99

        /**
         * Any E, e, & or € is stripped before price validation, so "3,50€" is checked as "3,50".
         */
        private val EURO_REGEX = Regex("[Ee&€]")
    }

    /**
     * The same instance is handed to lineUtilities, so both apply identical price rules.
     */
    val priceValidator = PriceValidator()

    val lineUtilities = LineUtilities(
        jaroWinklerDistanceCalculator = JaroWinkler(),
        priceValidator = priceValidator
    )

    override fun productEndStringList(): List<String> = subtotalStringList()

    /**
     * Returns null straight away for NAME, and also when no line yields a matching element,
     * because the column builders return null on an empty list.
     */
    fun componentColumnConfiguration(
        lineList: List<ReceiptLine>,
        componentLocation: ComponentLocation,
        componentType: ComponentType
    ): ColumnConfiguration? {
        if (componentType == ComponentType.NAME) return null

        // Empty lines are skipped so the END index line.size - 1 can never be -1.
        val elementList = lineList.filter {
            it.isNotEmpty()
        }.mapNotNull { line ->
            val index = when (componentLocation) {
                ComponentLocation.START -> 0
                ComponentLocation.END -> line.size - 1
            }
            // mapNotNull drops any line whose element lookup gives null.
            line.element(index)
        }.filter { element ->
            when (componentType) {
                ComponentType.NAME -> false
                // Every element is rejected here, so DISCOUNT always ends with an empty list and a
                // null result.
                ComponentType.DISCOUNT -> false
                ComponentType.UNIT_COUNT -> {
                    // A comma decimal is normalised first: "2,5" parses as 2.5, while text that
                    // isn't a number gives null and is dropped.
                    val count = element.text
                        .replace(",", ".")
                        .toDoubleOrNull()
                    count != null &&
                            count <= MAX_PRODUCT_UNIT_COUNT
                }
                ComponentType.UNIT_PRICE,
                ComponentType.SUM_PRICE -> {
                    priceValidator.isPriceValid(element.text.replace(EURO_REGEX, ""))
                }
                ComponentType.VAT_TYPE -> VAT_TYPE_LIST.contains(element.text.uppercase())
                ComponentType.WASTE -> WASTE_LIST.contains(element.text.uppercase())
            }
        }

        return when (componentLocation) {
            ComponentLocation.START -> columnConfigurationLocatedAtStart(elementList)
            ComponentLocation.END -> columnConfigurationLocatedAtEnd(elementList)
        }
    }

    fun columnConfigurationLocatedAtStart(
        elementList: List<ScaledElement>
    ): ColumnConfiguration? {
        // The element with the smallest left edge anchors the column; an empty list returns null
        // here.
        val leftEdgeMinElement = elementList.minByOrNull { element ->
            element.boundingBox.left
        } ?: return null
        var leftEdge = leftEdgeMinElement.boundingBox.left
        var rightEdge = leftEdgeMinElement.boundingBox.right
        // The left edge stays at the minimum and only the right edge grows. With an anchor at
        // 100..160 and a 20-high element at 130..190, 30 < 40 widens rightEdge to 190; an element
        // starting at 150 (50 ≥ 40) is ignored.
        elementList.forEach { element ->
            if (isElementLeftCloseToMinEdge(element, leftEdge)) {
                if (element.boundingBox.right > rightEdge) {
                    rightEdge = element.boundingBox.right
                }
            }
        }
        return ColumnConfiguration(
            leftEdgeMin = leftEdge,
            rightEdgeMax = rightEdge
        )
    }

    /**
     * The allowed indent scales with the element's own height, so taller text tolerates a larger
     * offset.
     */
    private fun isElementLeftCloseToMinEdge(
        element: ScaledElement,
        columnLeftEdgeMin: Int
    ): Boolean {
        return (element.boundingBox.left - columnLeftEdgeMin) <
            (element.boundingBox.height() * ALLOWED_OFFSET_MULTIPLIER)
    }

    fun columnConfigurationLocatedAtEnd(
        elementList: List<ScaledElement>
    ): ColumnConfiguration? {
        // Mirror of the start case: the element with the largest right edge anchors the column,
        // and an empty list returns null.
        val rightEdgeMaxElement = elementList.maxByOrNull { element ->
            element.boundingBox.right
        } ?: return null
        var leftEdge = rightEdgeMaxElement.boundingBox.left
        var rightEdge = rightEdgeMaxElement.boundingBox.right
        // With an anchor at 300..360 and a 20-high element at 250..330, 360 - 330 = 30 < 40 moves
        // leftEdge to 250.
        elementList.forEach { element ->
            if (isElementRightCloseToMaxEdge(element, rightEdge)) {
                if (element.boundingBox.left < leftEdge) {
                    leftEdge = element.boundingBox.left
                }
            }
        }
        return ColumnConfiguration(
            leftEdgeMin = leftEdge,
            rightEdgeMax = rightEdge
        )
    }

    private fun isElementRightCloseToMaxEdge(
        element: ScaledElement,
        columnRightEdgeMax: Int
    ): Boolean {
        // The column edge is the maximum right edge, so this difference is never negative.
        return (columnRightEdgeMax - element.boundingBox.right) <
            (element.boundingBox.height() * ALLOWED_OFFSET_MULTIPLIER)
    }

    /**
     * Produces a new ReceiptLine for every input line, even when nothing is removed; lines emptied
     * by the removal are kept.
     */
    fun copyWithoutComponent(
        lineList: List<ReceiptLine>,
        componentColumnConfiguration: ColumnConfiguration
    ): List<ReceiptLine> {
        val lineListCopy = mutableListOf<ReceiptLine>()
        lineList.forEach { line ->
            val lineCopy = line.elements.toMutableList()
            // Iterates the original elements while removing from the copy, so removal never
            // disturbs the iteration.
            line.elements.asReversed().forEach { element ->
                if (element.isInColumnHorizontalRange(componentColumnConfiguration)) {
                    lineCopy.remove(element)
                }
            }
            lineListCopy.add(ReceiptLine(lineCopy))
        }
        // make immutable list to assure consistency of the line elements getter
        return lineListCopy.toList()
    }

    /**
     * The JVM name is needed because the extension compiles to the same signature as the member it
     * forwards to, with the receiver as the first parameter.
     */
    @JvmName("componentColumnConfigurationOf")
    fun List<ReceiptLine>.componentColumnConfiguration(componentLocation: ComponentLocation, componentType: ComponentType) =
        componentColumnConfiguration(this, componentLocation, componentType)

    @JvmName("columnConfigurationOfStart")
    fun List<ScaledElement>.columnConfigurationLocatedAtStart() = columnConfigurationLocatedAtStart(this)

    @JvmName("copyOfWithoutComponent")
    fun List<ReceiptLine>.copyWithoutComponent(componentColumnConfiguration: ColumnConfiguration) =
        copyWithoutComponent(this, componentColumnConfiguration)

    /**
     * Product lines are searched from the first line unless a subclass overrides this.
     */
    override fun productStartLineIndex(lineList: List<ReceiptLine>): Int = 0
}
