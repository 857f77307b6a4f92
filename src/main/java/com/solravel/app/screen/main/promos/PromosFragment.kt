/*
 * Hosts the promotions tab as a container whose child fragments do the work. On first creation it
 * installs the browse screen, and openProductDetails puts a details screen over it with slide and
 * fade animations. Back presses unwind the child back stack, and no view setup happens here.
 */
package com.solravel.app.screen.main.promos

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.screen.main.details.ProductDetailsFragment
import com.solravel.app.screen.main.promos.browse.BrowseFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.replaceWithAnimations
import com.solravel.app.utils.fragment.ViewModelFragment

class PromosFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_promos

    override val screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is being restored, so a restored screen is not replaced by a fresh
        // browse screen.
        if (savedInstanceState == null) {
            replace(BrowseFragment.newInstance(), false)
        }
    }

    fun openProductDetails(promotionId: String) {
        replaceWithAnimations(
            ProductDetailsFragment.newInstance(promotionId),
            true,
            R.anim.slide_transparent_up,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_transparent_down
        )
    }

    /**
     * Returns true only if a child back stack entry was popped, for example details over browse;
     * with nothing to pop it returns false so the caller can handle back.
     */
    override fun onBackPressed(): Boolean {
        return childFragmentManager.popBackStackImmediate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    companion object {

        fun newInstance(): PromosFragment {
            return PromosFragment()
        }
    }
}
