package com.solravel.app.screen.main.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Fixes click handling when RecyclerView (or ListView) is placed inside NestedScrollView:
 * touch-down events are not intercepted while the view can't scroll in one of the directions.
 */
class NestedScrollViewOnClickFix(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // At either edge the down event goes to the child uncaught, so its click registers;
            // later move events still reach super and can start a drag.
            if (!canScrollVertically(UP) || !canScrollVertically(DOWN)) {
                computeScroll()
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        /**
         * Negative direction checks scrolling toward the top, positive toward the bottom.
         */
        private const val UP = -1
        private const val DOWN = 1
    }
}
