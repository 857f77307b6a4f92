/*
 * Container screen for the balance section. It hosts CurrentBalanceFragment as its first child and
 * lets the back key unwind its child back stack before the host handles back itself.
 */
package com.solravel.app.screen.main.balance

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.screen.main.balance.current.CurrentBalanceFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment

class BalanceFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_balance
    override val screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores
        // existing fragments and replacing again would discard the restored one.
        if (savedInstanceState == null) {
            // Kept off the back stack, so pressing back on this first screen pops nothing and
            // onBackPressed returns false.
            replace(CurrentBalanceFragment.newInstance(), addToBackStack = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { }

    override fun onBackPressed(): Boolean {
        // Returns true only when a child back stack entry was actually popped; false leaves the
        // back press to the caller.
        return childFragmentManager.popBackStackImmediate()
    }

    companion object {

        fun newInstance() = BalanceFragment()

    }

}
