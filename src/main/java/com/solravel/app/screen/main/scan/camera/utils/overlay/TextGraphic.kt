/*
 * Fills the bounding box of one detected text element with a translucent colour. The colour is
 * blue-violet when the element's text names a product marked as a selected promotion, and straw
 * otherwise. The colour is chosen once, at construction. The box is mapped to overlay coordinates
 * again on every draw.
 */
package com.solravel.app.screen.main.scan.camera.utils.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.solravel.app.R
import com.solravel.app.overlay.GraphicOverlay
import com.solravel.app.overlay.GraphicOverlay.Graphic
import com.solravel.app.screen.main.scan.camera.entity.ScannedProduct
import com.solravel.app.screen.main.scan.camera.mlkit.ScaledElement
import com.solravel.app.screen.main.scan.camera.utils.extension.toRectF
import java.util.Locale

class TextGraphic(

    overlay: GraphicOverlay,
    private val detectedLine: ScaledElement,
    productsList: List<ScannedProduct>?
) : Graphic(overlay) {

    private val rectPaint: Paint = Paint()
    private val textPaint: Paint = Paint()

    init {
        if (isRequestedProduct(productsList)){
            rectPaint.color = ContextCompat.getColor(overlay.context, R.color.blue_violet)
        } else {
            rectPaint.color = ContextCompat.getColor(overlay.context, R.color.straw)
        }
        rectPaint.style = Paint.Style.FILL
        // Must come after the colour is set, because setting a Paint colour also replaces its
        // alpha. A value of 90 out of 255 is about 35% opaque.
        rectPaint.alpha = RECT_ALPHA
        textPaint.color = TEXT_COLOR
        textPaint.textSize = TEXT_SIZE
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        // The mapping works on a fresh RectF each draw, so the element's own box is never changed.
        val boundingBox: RectF = detectedLine.boundingBox.toRectF()
        boundingBox.left = translateX(boundingBox.left)
        boundingBox.top = translateY(boundingBox.top)
        boundingBox.right = translateX(boundingBox.right)
        boundingBox.bottom = translateY(boundingBox.bottom)
        canvas.drawRect(boundingBox, rectPaint)
    }

    /**
     * The match is a case-insensitive substring test using the default locale. For example, the
     * product "milk" marked as a promotion matches the text "Fresh Milk 1L". A null list or no
     * matches gives false.
     */
    private fun isRequestedProduct(productsList: List<ScannedProduct>?): Boolean = productsList
        ?.filter {
            it.isSelectedPromotion && detectedLine.text.lowercase(Locale.getDefault())
                .contains(it.name.lowercase(Locale.getDefault()))
        }
        .isNullOrEmpty()
        .not()

    companion object {
        private const val TEXT_SIZE = 30.0f
        private const val TEXT_COLOR = Color.BLACK
        private const val RECT_ALPHA = 90
        private const val ENABLE_TEXT = false
    }
}
