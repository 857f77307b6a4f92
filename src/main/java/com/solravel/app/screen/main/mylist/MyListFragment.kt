/*
 * Hosts the My List screen: it puts the coupon list in place when first created and hands back
 * presses to its child back stack.
 */
package com.solravel.app.screen.main.mylist

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.screen.main.mylist.coupon.CouponListFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment

class MyListFragment :
    ViewModelFragment() {

    override val layoutRes = R.layout.fragment_my_list

    override val screenName: String? = null

    companion object {
        fun newInstance(): MyListFragment {
            return MyListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment added earlier, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            replace(CouponListFragment.newInstance(), addToBackStack = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onBackPressed(): Boolean {
        // Returns false when the child back stack has nothing to pop.
        return childFragmentManager.popBackStackImmediate()
    }
}
