/*
 * Pads its text with trailing dots to fill the width left after padding. Each layout pass measures
 * the current text and one dot with the view's paint, works out how many dots fit, appends them
 * and then lets the base class lay out.
 */
package com.solravel.app.screen.main.barcode.utils.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DotFilledTextView : AppCompatTextView {

    constructor(context: Context) : super(context)


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val availableWidthForDots = width - paddingLeft - paddingRight - getStringWidth(text.toString())
        val widthOfDot = getWidthOfOneDot()
        val requiredDotsNumber = getRequiredDotsNumber(availableWidthForDots, widthOfDot)

        if (requiredDotsNumber != 0) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(text.toString())
            for (i in 0 until requiredDotsNumber)
                stringBuilder.append(".")

            text = stringBuilder.toString()
        }
        super.onLayout(changed, left, top, right, bottom)
    }


    private fun getRequiredDotsNumber(availableWidthForDots: Int, widthOfDot: Int): Int {
        // With a layout, one dot is dropped from the fit count as slack, e.g. 100 px free and 6 px
        // dots gives 16 - 1 = 15; before any layout exists, one dot is appended.
        return if (layout != null) availableWidthForDots / widthOfDot - 1 else 1
    }

    private fun getWidthOfOneDot() = getStringWidth(".")

    private fun getStringWidth(text: String): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }
}
