/*
 * Holds an element's text and bounding box, deriving its centre, vertical span and fit within a
 * column.
 */
package com.solravel.app.screen.main.scan.camera.mlkit

import android.util.Range
import com.solravel.app.screen.main.scan.camera.entity.ColumnConfiguration

data class ScaledElement(
    val text: String,
    val boundingBox: BoundingBox) {

    val centerX: Int
        get() = boundingBox.centerX
    val centerY: Int
        get() = boundingBox.centerY
    /**
     * Range.create throws if top exceeds bottom.
     */
    val rangeY: Range<Int>
        get() = Range.create(boundingBox.top, boundingBox.bottom)

    // Allows the element to overhang the column by half its height on either side
    fun isInColumnHorizontalRange(columnConfiguration: ColumnConfiguration): Boolean {
        // Integer division: a 15-pixel-tall box gets a 7-pixel allowance.
        val indent = boundingBox.height() / 2
        return boundingBox.left >= columnConfiguration.leftEdgeMin - indent &&
                boundingBox.right <= columnConfiguration.rightEdgeMax + indent
    }
}
