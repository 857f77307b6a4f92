/*
 * Hosts the camera step of scanning as a child fragment. The camera fragment gets the first chance
 * at each back press, and the child back stack is popped after it.
 */
package com.solravel.app.screen.main.scan

import android.os.Bundle
import android.view.View

import com.solravel.app.R
import com.solravel.app.screen.main.scan.camera.CameraFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.HandleBack
import com.solravel.app.utils.fragment.ViewModelFragment

class ScanFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_scan


    companion object {
        fun newInstance() =
            ScanFragment()
    }

    override val screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation, because after recreation the child fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            replace(CameraFragment.newInstance(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.container)
        // If the child consumes the press, nothing is popped.
        if (fragment is HandleBack && fragment.onBackPressed()) {
            return true
        }

        // This returns false when the child back stack is empty, leaving the press to the caller.
        return childFragmentManager.popBackStackImmediate()
    }
}
