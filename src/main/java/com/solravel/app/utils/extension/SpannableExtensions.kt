/*
 * Adds colour, style or text-appearance spans to a SpannableString over the range from start up
 * to, but not including, end.
 */
package com.solravel.app.utils.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

public fun SpannableString.setForegroundColorSpan(start:Int, end:Int, color:Int) {
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

public fun SpannableString.setStyleSpan(start:Int, end:Int, style:Int) {
    setSpan(StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * appearance is a style resource read through context.
 */
public fun SpannableString.setTextAppearanceSpan(start:Int, end:Int, context:Context, appearance:Int) {
    setSpan(TextAppearanceSpan(context, appearance), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
