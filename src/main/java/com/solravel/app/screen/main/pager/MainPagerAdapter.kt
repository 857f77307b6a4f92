/*
 * Supplies ViewPager2 with the four main-screen fragments, building each from its page index; the
 * companion constants fix page order and count.
 */
package com.solravel.app.screen.main.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solravel.app.screen.main.balance.BalanceFragment
import com.solravel.app.screen.main.mylist.MyListFragment
import com.solravel.app.screen.main.profile.ProfileFragment
import com.solravel.app.screen.main.promos.PromosFragment
import com.solravel.app.utils.fragment.ViewModelFragment

class MainPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount() = ITEM_COUNT

    /**
     * Called by FragmentStateAdapter when a page needs a fragment, so each call builds a new
     * instance; any index outside 0..3 throws.
     */
    override fun createFragment(position: Int): ViewModelFragment {
        return when (position) {
            PROMOS_PAGE -> PromosFragment.newInstance()
            MY_LIST_PAGE -> MyListFragment.newInstance()
            BALANCE_PAGE -> BalanceFragment.newInstance()
            SETTINGS_PAGE -> ProfileFragment.newInstance()
            else -> throw IllegalStateException("Wrong fragment position")
        }
    }

    companion object {
        const val PROMOS_PAGE = 0
        const val MY_LIST_PAGE = 1
        const val BALANCE_PAGE = 2
        const val SETTINGS_PAGE = 3

        /**
         * Must equal the number of page constants, since createFragment throws for unmapped
         * indices.
         */
        const val ITEM_COUNT = 4
    }
}
