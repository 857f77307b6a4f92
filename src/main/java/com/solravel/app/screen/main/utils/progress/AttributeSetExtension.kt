/*
 * Reads styled attributes for this attribute set through the context theme and hands the
 * TypedArray to the caller's action. The array is recycled in a finally block even if the action
 * throws, so the action must not keep it.
 */
package com.solravel.app.screen.main.utils.progress

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun AttributeSet.obtainAttributes(
    context: Context,
    styleable: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    action: (TypedArray) -> Unit
) {
    context.theme
        .obtainStyledAttributes(
            this,
            styleable,
            defStyleAttr,
            defStyleRes
        )
        .also { typedArray ->
            try {
                action(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
}
