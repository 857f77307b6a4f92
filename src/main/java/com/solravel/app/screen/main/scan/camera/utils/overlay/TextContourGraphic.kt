/*
 * Outlines a rectangle on a GraphicOverlay with a blue-violet stroke. The corners are mapped to
 * overlay coordinates once, when the object is built, and draw reuses those fixed values.
 */
package com.solravel.app.screen.main.scan.camera.utils.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.overlay.GraphicOverlay
import com.solravel.app.overlay.GraphicOverlay.Graphic

class TextContourGraphic(overlay: GraphicOverlay, rect: Rect): Graphic(overlay) {


    private val left: Float = translateX(rect.left.toFloat())
    private val top: Float = translateY(rect.top.toFloat())
    private val right: Float = translateX(rect.right.toFloat())
    private val bottom: Float = translateY(rect.bottom.toFloat())

    private val boundPaint: Paint = Paint()

    init {
        boundPaint.color = ContextCompat.getColor(overlay.context, R.color.blue_violet)
        boundPaint.style = Paint.Style.STROKE
        boundPaint.strokeWidth = STROKE_WIDTH
        // Requests a redraw of the overlay so the new graphic appears.
        postInvalidate()
    }
    override fun draw(canvas: Canvas) {
        canvas.drawRect(left, top, right, bottom, boundPaint)
    }

    companion object {
        private const val STROKE_WIDTH = 5f
    }
}
