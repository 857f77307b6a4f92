package com.solravel.app.screen.main.pager

import androidx.viewpager2.widget.ViewPager2

class MainPageChangeListener(
    private val pageChanged: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        var selectedPosition = position

        // Pages from the empty navigation item on are shifted by one to skip it
        if (position >= EMPTY_NAVIGATION_ITEM) {
            selectedPosition += 1
        }

        // For example, pager page 2 is reported as 3 and page 3 as 4, so index 2 is never passed
        // on.
        pageChanged.invoke(selectedPosition)
    }

    companion object {
        private const val EMPTY_NAVIGATION_ITEM = 2
    }
}
