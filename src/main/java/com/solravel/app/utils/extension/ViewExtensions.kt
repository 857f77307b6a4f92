/*
 * Small helpers for View, TextView and Canvas: switching visibility, turning substrings into click
 * targets, focusing a view with the soft keyboard, converting dp to pixels and drawing a triangle
 * with a given paint. Each helper stands alone and shares no state with the others.
 */
package com.solravel.app.utils.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * VISIBLE when true, GONE otherwise.
 */
fun View.setViewVisibility(isVisible: Boolean) {
    // GONE also takes the view out of layout, so its siblings move into the space it leaves;
    // INVISIBLE is never chosen here.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Makes each given substring of the text clickable with its listener; a substring the text
 * lacks is skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    for ((link, listener) in links) {
        // indexOf finds only the first occurrence, so a substring repeated later in the text gets
        // no span there; in "Terms and Terms", only the first "Terms" becomes clickable.
        val start = text.toString().indexOf(link)
        if (start < 0) continue
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = listener.onClick(view)
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the spans are still set, but taps never reach
    // ClickableSpan.onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Float.convertDpToPixel(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

fun Canvas.drawTriangle(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: Paint) {
    val path = Path().apply {
        moveTo(x1, y1)
        lineTo(x2, y2)
        lineTo(x3, y3)
        close()
    }
    drawPath(path, paint)
}
