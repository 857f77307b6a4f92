/*
 * Shows the user's profile: name, email, an email-verification prompt, three counters and links to
 * other profile screens. Click listeners only forward to UserInfoViewModel, and the fragment
 * reacts through streams it observes, so each navigation, the logout path and the loading state
 * run from view to view model to observer and back to the view. Each link replaces the content of
 * R.id.container in the parent fragment manager with a new screen instance. Logout logs a Mixpanel
 * event and hands control to MainActivity, and every resume logs a screen-open event and notifies
 * the view model.
 */
package com.solravel.app.screen.main.profile.user

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.BuildConfig
import com.solravel.app.R
import com.solravel.app.databinding.FragmentUserInfoBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.profile.about.AboutFragment
import com.solravel.app.screen.main.profile.help.HelpAndSupportFragment
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment
import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment
import com.solravel.app.screen.main.profile.settings.SettingsFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.user.entities.User

class UserInfoFragment : ViewModelFragment() {

    @LayoutRes override val layoutRes = R.layout.fragment_user_info

    override val screenName = ANALYTICS_SCREEN_NAME

    /**
     * Created lazily on first access, which happens in observeData; scoping the provider to this
     * fragment keeps one instance for the fragment across configuration changes.
     */
    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UserInfoViewModel::class.java]
    }
    private val binding by viewBinding(FragmentUserInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before any click listener is attached.
        observeData()
        setUpViews()
    }

    private fun setUpViews() {
        binding.inviteFriendTextView.apply {
            // Only ever switched to visible here; with the flag off the view keeps whatever
            // visibility the layout gives it.
            if (BuildConfig.SHOW_INVITATION_REFERRAL) {
                visibility = View.VISIBLE
            }
        }

        binding.inviteFriendTextView.setOnClickListener {
            viewModel.onInviteFriendsClicked()
        }

        binding.settingsTextView.setOnClickListener { viewModel.onSettingsClicked() }
        binding.promotionsTextView.setOnClickListener { viewModel.onPromotionsClicked() }
        binding.helpAndSupport.setOnClickListener { viewModel.onHelpAndSupportClicked() }
        binding.aboutPromosTextView.setOnClickListener { viewModel.onAboutClicked() }
        binding.logoutTextView.setOnClickListener { viewModel.onLogOutClicked() }
        binding.verifyEmailTextView.setOnClickListener { viewModel.onVerifyEmailClicked() }
    }

    private fun observeData() {
        observe(viewModel.userInformation(), ::setUserInfo)
        observe(viewModel.openInviteFriends()) { openInviteFriends() }
        observe(viewModel.openSettings()) { openSettings() }
        observe(viewModel.openPromotions()) { openPromotions() }
        observe(viewModel.openHelpAndSupport()) { openHelpAndSupport() }
        observe(viewModel.openAbout()) { openAbout() }
        // Both the success event and the navigation happen only after the view model emits, and
        // the cast requires the hosting activity to be MainActivity.
        observe(viewModel.logOut()) {
            eventsController.logMixpanelEvent(MixpanelEvent.LOGOUT_SUCCESS)
            (requireActivity() as MainActivity).openLanding()
        }
        // The count is shown as plain text, so 3 becomes "3"; total earned goes through a format
        // string resource instead.
        observe(viewModel.setApprovedClaims()) { binding.purchasesTextView.text = it.toString() }
        observe(viewModel.setTotalEarned()) {
            binding.totalEarnedTextView.text = getString(R.string.user_info_total_earned_format, it)
        }
        observe(viewModel.setInvitedFriends()) { binding.friendsInvitedTextView.text = it.toString() }
        observe(viewModel.showVerificationEmailSent()) {
            (requireActivity() as MainActivity).showInfoMessage(R.string.user_info_verification_email_sent)
        }
        observe(viewModel.showLoading()) { showLoading() }
        observe(viewModel.hideLoading()) { hideLoading() }
    }

    private fun setUserInfo(user: User) {
        // Joined with one space, so "Ana" and "Lee" show as "Ana Lee".
        binding.userStatusTextView.text = user.firstName + " " + user.lastName
        binding.emailTextView.text = user.email
        // The verify link is hidden once the email is verified and shown again otherwise, so both
        // branches are needed when the user info is emitted more than once.
        if (user.emailVerified) {
            binding.verifyEmailTextView.visibility = View.GONE
        } else {
            binding.verifyEmailTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every resume, so the screen-open event is logged each time the profile becomes
     * active again, not just on creation.
     */
    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.PROFILE_SCREEN_OPENED)
        viewModel.onResume()
    }

    private fun openInviteFriends() {
        parentFragmentManager.replace(R.id.container, InviteFriendFragment.newInstance(), true)
    }

    private fun openSettings() {
        parentFragmentManager.replace(R.id.container, SettingsFragment.newInstance(), true)
    }

    private fun openPromotions() {
        parentFragmentManager.replace(R.id.container, PromotionCodeFragment.newInstance(), true)
    }

    private fun openHelpAndSupport() {
        parentFragmentManager.replace(R.id.container, HelpAndSupportFragment.newInstance(), true)
    }

    private fun openAbout() {
        parentFragmentManager.replace(R.id.container, AboutFragment.newInstance(), true)
    }

    /**
     * INVISIBLE keeps each counter's layout space, so the progress bars replace them without the
     * rows shifting.
     */
    private fun showLoading() {
        with(binding) {
            totalEarnedTextView.visibility = View.INVISIBLE
            purchasesTextView.visibility = View.INVISIBLE
            friendsInvitedTextView.visibility = View.INVISIBLE
            totalEarnedProgressBar.setViewVisibility(true)
            purchasesProgressBar.setViewVisibility(true)
            friendsInvitedProgressBar.setViewVisibility(true)
        }
    }

    /**
     * Reverses showLoading: spinners off first, then the three counters back on.
     */
    private fun hideLoading() {
        with(binding) {
            totalEarnedProgressBar.setViewVisibility(false)
            purchasesProgressBar.setViewVisibility(false)
            friendsInvitedProgressBar.setViewVisibility(false)
            totalEarnedTextView.setViewVisibility(true)
            purchasesTextView.setViewVisibility(true)
            friendsInvitedTextView.setViewVisibility(true)
        }
    }

    companion object {
        /**
         * Supplies screenName for this fragment's analytics.
         */
        private const val ANALYTICS_SCREEN_NAME = "profile_screen"

        fun newInstance() = UserInfoFragment()
    }
}
