/*
 * Triggers paging for a RecyclerView with a LinearLayoutManager: on every scroll it reads the
 * visible range and item count, and if the subclass reports it is neither loading nor on the last
 * page and the end of the list is in view, it calls loadMoreItems.
 */
package com.solravel.app.screen.main.utils.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            if (shouldLoadMoreData(visibleItemCount, firstVisibleItemPosition, totalItemCount)) {
                loadMoreItems()
            }
        }
    }

    private fun shouldLoadMoreData(
        visibleItemCount: Int,
        firstVisibleItemPosition: Int,
        totalItemCount: Int
    ): Boolean {
        // With pageSize 20, 20 items, 5 visible and the first at 15, 5 + 15 >= 20 loads more. The
        // first visible position is -1 when nothing is laid out. A list shorter than one page
        // never triggers.
        return visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= pageSize
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun loadMoreItems()
}
