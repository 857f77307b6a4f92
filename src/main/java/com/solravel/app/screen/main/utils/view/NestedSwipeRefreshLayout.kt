package com.solravel.app.screen.main.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh of the promotion list, which sits inside the browse MotionLayout. A
 * SwipeRefreshLayout is a nested-scrolling child and parent, so the list's scrolls reach the
 * MotionLayout and the pull reaches this layout only once the list is at its top.
 */
class NestedSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
