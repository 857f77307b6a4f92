package com.solravel.app.utils.extension

import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * Call [onClicked] when the drawableEnd (also known as "drawableRight" on left-to-right systems)
 * of the [TextInputEditText] is clicked.
 */
public fun TextInputEditText.onRightDrawableClicked(onClicked: (text: TextInputEditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is TextInputEditText) {
            // totalPaddingRight includes the drawable's width, so this strip covers the drawable.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                // Every event in the strip is consumed so taps don't move the cursor. Touches
                // elsewhere return false and editing works normally.
                hasConsumed = true
            }
        }
        hasConsumed
    }
}
