/*
 * Hosts the main screen: a ViewPager2 of tab pages switched by a bottom navigation bar, plus a
 * camera button. Tab and camera clicks go to MainPagerViewModel, and the events it emits come back
 * through observeData to change pages, open the scan screen or show messages and pop-ups. Every
 * page switch first clears the navigation history of the page being left, which is found by the
 * tag "f" plus the page index. The My List coupon count sets both a badge on that tab and the
 * camera button's activated flag, and that flag is sent back to the view model on click. Public
 * methods let callers open pages or measure tab and button circles.
 */
package com.solravel.app.screen.main.pager

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPagerBinding
import com.solravel.app.databinding.MyListCouponBadgeBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.profile.ProfileFragment
import com.solravel.app.screen.main.promos.PromosFragment
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment
import com.solravel.app.screen.main.scan.ScanFragment
import com.solravel.app.screen.main.tutorial.Circle
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.clearNavigationHistory
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.HandleBack
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.livedata.debounce

class MainPagerFragment : ViewModelFragment() {
    override val screenName: String? = null

    private val viewModel: MainPagerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainPagerViewModel::class.java)
    }
    private val binding by viewBinding(FragmentPagerBinding::bind)

    override val layoutRes: Int = R.layout.fragment_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViewPager()
        setUpBottomView()
        observeData()
    }

    private fun setUpViewPager() {
        with(binding.mainViewPager) {
            adapter = MainPagerAdapter(this@MainPagerFragment)
            // Keeps up to four pages on each side of the current one created, so with page indexes
            // 0 to 3 every page fragment stays attached and can be found by tag.
            offscreenPageLimit = 4
            // The page index is used directly as a menu item index, so the menu order must match
            // the page order.
            registerOnPageChangeCallback(MainPageChangeListener { selectedPageIndex ->
                binding.bottomNavigationView.menu.getItem(selectedPageIndex).isChecked =
                    true
                viewModel.onPageChanged()
            })
            // Swiping is off, so pages change only through setCurrentPage.
            isUserInputEnabled = false
        }
    }

    private fun setUpBottomView() {
        // Promos always returns true. The other items return the view model's Boolean, which
        // decides whether the item is shown as selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.promosMenuItem -> {
                    viewModel.onPromosClicked()
                    true
                }
                R.id.myListMenuItem -> viewModel.onMyListClicked()
                R.id.balanceMenuItem -> viewModel.onBalanceClicked()
                R.id.settingsMenuItem -> viewModel.onSettingsClicked()
                else -> false
            }
        }
        // Starts false and is then set only by showMyListBadge, so on click the view model learns
        // whether coupons are on the list.
        binding.cameraFloatingActionButton.isActivated = false
        binding.cameraFloatingActionButton.setOnClickListener {
            viewModel.onCameraClicked(binding.cameraFloatingActionButton.isActivated)
        }
    }

    private fun observeData() {
        with(viewModel) {
            observe(openCamera()) { openCameraFragment() }
            // Page indexes: promos 0, my list 1, balance 2, settings 3.
            observe(openPromos()) { setCurrentPage(0) }
            observe(openMyList()) { setCurrentPage(1) }
            observe(openBalance()) { setCurrentPage(2) }
            observe(openSettings()) { setCurrentPage(3) }
            observe(showMyListCoupons(), this@MainPagerFragment::showMyListBadge)
            observe(showRegisterMessageFragment().debounce()) { this@MainPagerFragment.showRegisterMessageFragment() }
            // The cast throws if the fragment is hosted by any activity other than MainActivity.
            observe(showAddPromosMessage()) { (requireActivity() as MainActivity).showInfoMessage(R.string.my_list_add_promos_message) }
            observe(showUnverifiedUserMessage()) { (requireActivity() as MainActivity).showInfoMessage(R.string.scan_unverified_user_message) }
            observe(openPromotionById(), this@MainPagerFragment::openPromotionById)
        }
    }

    private fun openCameraFragment() {
        // Replaces the whole container and is put on the back stack, so pressing back returns to
        // the pager.
        requireActivity().replace(
            R.id.fragmentContainer,
            ScanFragment.newInstance(),
            addToBackStack = true
        )
    }

    private fun showRegisterMessageFragment() {
        // Added on top instead of replacing, so the pager stays underneath while the pop-up is
        // shown.
        requireActivity().addWithAnimations(
            R.id.fragmentContainer,
            RegisterPopUpFragment.newInstance(),
            addToBackStack = true,
            enter = R.anim.fade_in,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.fade_out
        )
    }

    private fun setCurrentPage(page: Int) {
        val currentFragment = getCurrentPagerFragment()
        // Going from page 2 to page 0 clears page 2's history before the jump. The false argument
        // skips the scroll animation.
        currentFragment?.clearNavigationHistory()
        binding.mainViewPager.setCurrentItem(page, false)
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = getCurrentPagerFragment()
        // Order matters here. The current page gets the back press first. Then any page but the
        // first falls back to promos. On page 0 it returns false, so the caller handles the back
        // press.
        return when {
            currentFragment is HandleBack && currentFragment.onBackPressed() -> true
            binding.mainViewPager.currentItem != 0 -> {
                setCurrentPage(0)
                true
            }
            else -> false
        }
    }

    /**
     * On page 2 this looks up "f2". It returns null if no fragment has that tag.
     */
    private fun getCurrentPagerFragment() =
        childFragmentManager.findFragmentByTag("f${binding.mainViewPager.currentItem}")

    private fun showMyListBadge(couponCount: Int) {
        // Removing first stops badges from stacking. A count of 3 shows "3" and activates the
        // camera button. A count of zero or less leaves no badge.
        removeMyListBadge()
        if (couponCount > 0) {
            val bottomNavigationItem = binding.bottomNavigationView
                .findViewById<BottomNavigationItemView>(R.id.myListMenuItem)
            val badgeBinding = MyListCouponBadgeBinding
                .inflate(layoutInflater, binding.bottomNavigationView, false)
            badgeBinding.badgeTextView.text = couponCount.toString()
            bottomNavigationItem.addView(badgeBinding.root)
            binding.cameraFloatingActionButton.isActivated = true
        } else {
            binding.cameraFloatingActionButton.isActivated = false
        }
    }

    // The badge, when shown, is the extra child at the end of the tab item view.
    private fun removeMyListBadge() {
        val bottomNavigationItem = binding.bottomNavigationView
            .findViewById<BottomNavigationItemView>(R.id.myListMenuItem)
        // With two children nothing is removed. With three, index 2 is taken as the badge.
        if (bottomNavigationItem.childCount == BOTTOM_NAVIGATION_WITH_CHILDREN) {
            bottomNavigationItem.removeViewAt(BOTTOM_NAVIGATION_BADGE)
        }
    }

    fun openBalance() {
        viewModel.onBalanceClicked()
    }

    fun openPromotionDetails(promotionId: String) {
        viewModel.onOpenPromotionDetails(promotionId)
    }

    private fun openPromotionById(promotionId: String) {
        setCurrentPage(0)
        (getCurrentPagerFragment() as PromosFragment).openProductDetails(promotionId)
    }

    fun openInviteFriends() {
        setCurrentPage(3)
        // Posted, unlike openPromotionById, so the call runs after the page switch has been
        // processed.
        binding.mainViewPager.post { (getCurrentPagerFragment() as ProfileFragment).openInviteFriends() }
    }

    fun createMyListTabCircle(): Circle {
        val bottomNavigationItem = binding.bottomNavigationView
            .findViewById<BottomNavigationItemView>(R.id.myListMenuItem)
        val coordinates = IntArray(2)
        bottomNavigationItem.getLocationOnScreen(coordinates)

        // The pivot defaults to the view's centre. For an item at x=300 that is 120 wide, centerX
        // is 360 and the radius is 60.
        val centerX = coordinates[0] + bottomNavigationItem.pivotX
        val centerY = coordinates[1] + bottomNavigationItem.pivotY
        val radius = bottomNavigationItem.width * 0.5f

        return Circle(centerX, centerY, radius)
    }

    fun createScanCircle(): Circle {
        val coordinates = IntArray(2)
        binding.cameraFloatingActionButton.getLocationOnScreen(coordinates)

        val centerX = coordinates[0] + binding.cameraFloatingActionButton.pivotX
        val centerY = coordinates[1] + binding.cameraFloatingActionButton.pivotY
        // The margin enlarges the circle past the button's edge. A 56px button with an 8px margin
        // gives a radius of 36.
        val radius = binding.cameraFloatingActionButton.width * 0.5f +
                resources.getDimensionPixelSize(R.dimen.tutorial_overlay_fab_margin)

        return Circle(centerX, centerY, radius)
    }

    companion object {
        fun newInstance() = MainPagerFragment()

        private const val BOTTOM_NAVIGATION_WITH_CHILDREN = 3
        private const val BOTTOM_NAVIGATION_BADGE = 2
    }
}
