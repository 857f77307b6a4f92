/*
 * A RecyclerView that calls stopScroll whenever its scroll state becomes settling, so motion ends
 * with the drag instead of continuing as a fling.
 */
package com.solravel.app.screen.main.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecycleViewClickFix(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_SETTLING) {
            // Stop the scroll as soon as it starts settling.
            stopScroll()
        }
    }
}
