/*
 * Represents one receipt line as a list of scaled text elements. It offers text joining, element
 * access and geometry derived from the elements' bounding boxes.
 */
package com.solravel.app.screen.main.scan.camera.entity

import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement

data class ReceiptLine(
    val elements: List<ScaledElement>,
) {

    val size: Int
        get() = elements.size

    fun elementsToText(separator: String = ""): String {
        return elements.joinToString(separator) { it.text }
    }

    fun elementsToTextWithSpaceSeparator(): String {
        return elementsToText(" ")
    }

    fun isEmpty(): Boolean {
        return elements.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return elements.isNotEmpty()
    }

    fun element(index: Int): ScaledElement {
        return elements[index]
    }

    /**
     * first() and last() throw on an empty line, so top(), left() and right() need isNotEmpty() to
     * hold.
     */
    fun first(): ScaledElement {
        return elements.first()
    }

    fun last(): ScaledElement {
        return elements.last()
    }

    /**
     * Unlike centerY(), these read one element's box as stored, not the min or max over all
     * elements.
     */
    fun top(): Int {
        return first().boundingBox.top
    }

    fun left(): Int {
        return first().boundingBox.left
    }

    fun right(): Int {
        return last().boundingBox.right
    }

    /**
     * Spans every element: tops 10 and 20 with bottoms 30 and 50 give (50 + 10) / 2 = 30; an empty
     * line yields 0.
     */
    fun centerY(): Int {
        val bottom = elements.maxOfOrNull { it.boundingBox.bottom } ?: 0
        val top = elements.minOfOrNull { it.boundingBox.top } ?: 0
        return (bottom + top) / 2
    }
}
