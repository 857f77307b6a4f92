/*
 * Adds spacing around RecyclerView items by setting item offsets, without drawing anything.
 * getItemOffsets reads the child's adapter position and, based on the decoration's own
 * Orientation, runs either the top/bottom path or the left/right path. Each path runs three
 * checks: a flag-gated check for the leading edge, an inner check that puts the gap before every
 * item not on that edge, and a flag-gated check for the trailing edge. Each check branches on span
 * count: one span compares the position with the first or last index, while more spans hand off to
 * a grid helper. That helper derives the row or column from the position and the
 * GridLayoutManager's own orientation.
 */
package com.solravel.app.screen.main.utils.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One padding value, in pixels, is used for every side. Only the sides on the chosen Orientation's
 * axis are ever set, so spacing along both axes needs one instance per Orientation.
 */
class SpaceItemDecoration(
    padding: Int,
    private val orientation: Orientation,
    @SpaceDecoratorFlags private val flags: Int = FLAG_NONE,
) : RecyclerView.ItemDecoration() {

    /**
     * All four hold the constructor's padding; start and end are written to the rect's left and
     * right.
     */
    private val paddingStart = padding
    private val paddingTop = padding
    private val paddingEnd = padding
    private val paddingBottom = padding

    /**
     * Lint-checked set of allowed flags. The values are distinct powers of two, so they combine
     * with or (FLAG_DRAW_TOP or FLAG_DRAW_BOTTOM is 6), and each one is tested with and.
     */
    @IntDef(
        FLAG_NONE,
        FLAG_DRAW_TOP,
        FLAG_DRAW_BOTTOM,
        FLAG_DRAW_START,
        FLAG_DRAW_END
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpaceDecoratorFlags

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The base implementation zeroes outRect, so any side not assigned below stays at 0.
        super.getItemOffsets(outRect, view, parent, state)

        // May be RecyclerView.NO_POSITION, which is -1; the checks below then compare -1 like any
        // other index.
        val position = parent.getChildAdapterPosition(view)
        if (orientation == Orientation.VERTICAL) {
            offsetVertically(position, outRect, parent)
        } else if (orientation == Orientation.HORIZONTAL) {
            offsetHorizontally(position, outRect, parent)
        }
    }

    /**
     * The top gets the padding when either check passes, and both write the same value. With a
     * linear list of 3 items and no flags, item 0 gets top 0 while items 1 and 2 get the padding,
     * so each pair is separated by exactly one gap.
     */
    private fun offsetVertically(
        position: Int,
        outRect: Rect,
        parent: RecyclerView,
    ) {
        if (shouldDrawTop(parent, position)) {
            outRect.top = paddingTop
        }
        if (shouldDrawVertically(parent, position)) {
            outRect.top = paddingTop
        }
        if (shouldDrawBottom(parent, position)) {
            outRect.bottom = paddingBottom
        }
    }

    /**
     * Spacing between items: true for every item outside the first row. Span count falls back to 1
     * for any manager that is not a GridLayoutManager, so a linear list only needs position > 0.
     */
    private fun shouldDrawVertically(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (spanCount == 1) {
            if (position > 0) {
                return true
            }
        } else {
            if (shouldDrawGridLayoutVertically(parent, position)) {
                return true
            }
        }
        return false
    }

    /**
     * Reached only when spanCount is not 1, which requires a GridLayoutManager, so the hard cast
     * holds. The arithmetic treats each item as one span. A vertical grid fills rows left to
     * right, and a horizontal grid fills columns top to bottom. With spanCount 3, a vertical grid
     * qualifies positions 3 and up, and a horizontal grid qualifies 1, 2, 4, 5 and so on.
     */
    private fun shouldDrawGridLayoutVertically(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation

        if (orientation == RecyclerView.VERTICAL) {
            if (position >= spanCount) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (position % spanCount != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Needs FLAG_DRAW_BOTTOM. lastPosition comes through adapter!!, so an adapter must be attached
     * or this throws.
     */
    private fun shouldDrawBottom(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastPosition = parent.adapter!!.itemCount - 1
        if (flags and FLAG_DRAW_BOTTOM == FLAG_DRAW_BOTTOM) {
            if (spanCount == 1) {
                if (position == lastPosition) {
                    return true
                }
            } else {
                if (shouldDrawGridLayoutBottom(parent, position)) {
                    return true
                }
            }
        }
        return false
    }

    private fun shouldDrawGridLayoutBottom(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation
        val lastPosition = parent.adapter!!.itemCount - 1

        if (orientation == RecyclerView.VERTICAL) {
            // Vertical grid: the positions in the last row count as the bottom row. With 6 items
            // and spanCount 3, lastPosition is 5, so positions 3, 4 and 5 qualify.
            if (position >= lastPosition - lastPosition % spanCount) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            // In a horizontal grid the bottom row holds the positions whose remainder is spanCount
            // - 1; with spanCount 3 these are 2, 5 and 8.
            if (position % spanCount == spanCount - 1) {
                return true
            }
        }
        return false
    }

    /**
     * Needs FLAG_DRAW_TOP: only the first item, or the first grid row, gets a leading top gap.
     */
    private fun shouldDrawTop(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (flags and FLAG_DRAW_TOP == FLAG_DRAW_TOP) {
            if (spanCount == 1) {
                if (position == 0) {
                    return true
                }
            } else {
                if (shouldDrawGridLayoutTop(parent, position)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * First row: in a vertical grid, positions 0 to spanCount - 1. In a horizontal grid, positions
     * with remainder 0, which are 0, 3 and 6 at spanCount 3.
     */
    private fun shouldDrawGridLayoutTop(
        parent: RecyclerView,
        position: Int
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation

        if (orientation == RecyclerView.VERTICAL) {
            if (position < spanCount) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (position % spanCount == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Mirrors offsetVertically on the other axis. The left side is set for the first column only
     * with FLAG_DRAW_START, and for every later column always. The right side is set only for the
     * last column, and only with FLAG_DRAW_END.
     */
    private fun offsetHorizontally(
        position: Int,
        outRect: Rect,
        parent: RecyclerView,
    ) {
        if (shouldDrawStart(parent, position)) {
            outRect.left = paddingStart
        }
        if (shouldDrawHorizontally(parent, position)) {
            outRect.left = paddingStart
        }
        if (shouldDrawEnd(parent, position)) {
            outRect.right = paddingEnd
        }
    }

    private fun shouldDrawHorizontally(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (spanCount == 1) {
            if (position > 0) {
                return true
            }
        } else {
            if (shouldDrawGridLayoutHorizontally(parent, position)) {
                return true
            }
        }
        return false
    }

    /**
     * In a vertical grid the column is position % spanCount, so a nonzero remainder means a later
     * column. In a horizontal grid each column holds spanCount items, so at spanCount 2 positions
     * 0 and 1 form the first column and 2 onward qualify.
     */
    private fun shouldDrawGridLayoutHorizontally(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation

        if (orientation == RecyclerView.VERTICAL) {
            if (position % spanCount != 0) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (position >= spanCount) {
                return true
            }
        }
        return false
    }

    private fun shouldDrawStart(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (flags and FLAG_DRAW_START == FLAG_DRAW_START) {
            if (spanCount == 1) {
                if (position == 0) {
                    return true
                }
            } else {
                if (shouldDrawGridLayoutStart(parent, position)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * First column: in a vertical grid, remainder 0 (0, 3 and 6 at spanCount 3); in a horizontal
     * grid, the first spanCount positions.
     */
    private fun shouldDrawGridLayoutStart(
        parent: RecyclerView,
        position: Int
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation

        if (orientation == RecyclerView.VERTICAL) {
            if (position % spanCount == 0) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (position < spanCount) {
                return true
            }
        }
        return false
    }

    /**
     * Needs FLAG_DRAW_END. It uses the same adapter!! precondition as shouldDrawBottom.
     */
    private fun shouldDrawEnd(
        parent: RecyclerView,
        position: Int,
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastPosition = parent.adapter!!.itemCount - 1
        if (flags and FLAG_DRAW_END == FLAG_DRAW_END) {
            if (spanCount == 1) {
                if (position == lastPosition) {
                    return true
                }
            } else {
                if (shouldDrawGridLayoutEnd(parent, position)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Last column: in a vertical grid, remainder spanCount - 1. In a horizontal grid with 7 items
     * and spanCount 3, lastPosition is 6 and 6 - 6 % 3 is 6, so only position 6 qualifies.
     */
    private fun shouldDrawGridLayoutEnd(
        parent: RecyclerView,
        position: Int
    ): Boolean {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val orientation = (parent.layoutManager as GridLayoutManager).orientation
        val lastPosition = parent.adapter!!.itemCount - 1

        if (orientation == RecyclerView.VERTICAL) {
            if (position % spanCount == spanCount - 1) {
                return true
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            // Horizontal grid: the positions in the last column count as the end column.
            if (position >= lastPosition - lastPosition % spanCount) {
                return true
            }
        }
        return false
    }

    /**
     * The decoration's axis, separate from the layout manager's RecyclerView.VERTICAL and
     * HORIZONTAL, which only the grid helpers read.
     */
    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    companion object {
        /**
         * FLAG_NONE is 1 rather than 0, so it is a set bit of its own. No check tests it, so
         * adding it enables no side.
         */
        const val FLAG_NONE = 1
        const val FLAG_DRAW_TOP = 2
        const val FLAG_DRAW_BOTTOM = 4
        const val FLAG_DRAW_START = 8
        const val FLAG_DRAW_END = 16

        /**
         * getDimensionPixelSize converts the dimension resource to whole pixels for the current
         * display, giving the integer padding the offsets need.
         */
        fun byDimen(
            context: Context,
            @DimenRes dimenRes: Int,
            orientation: Orientation,
            @SpaceDecoratorFlags flags: Int = FLAG_NONE,
        ): SpaceItemDecoration {
            return SpaceItemDecoration(
                padding = context.resources.getDimensionPixelSize(dimenRes),
                orientation = orientation,
                flags = flags
            )
        }
    }
}
