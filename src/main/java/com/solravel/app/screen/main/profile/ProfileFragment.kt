/*
 * Hosts the profile area as a container of child screens, placing the user info screen on first
 * creation and swapping in the invite screen on request. Back presses pop the child back stack
 * before anything else handles them.
 */
package com.solravel.app.screen.main.profile

import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment
import com.solravel.app.screen.main.profile.user.UserInfoFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.fragment.ViewModelFragment

class ProfileFragment : ViewModelFragment() {
    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }

    override var screenName: String? = null

    override val layoutRes: Int = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the restored child fragment is already there, and adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            replace(UserInfoFragment.newInstance(), false)
        }
    }

    /**
     * Returns true only when a child entry was popped, so the caller can fall back to its own back
     * handling otherwise.
     */
    override fun onBackPressed(): Boolean {
        return childFragmentManager.popBackStackImmediate()
    }

    fun openInviteFriends() {
        replace(InviteFriendFragment.newInstance(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //doNothing
    }
}
