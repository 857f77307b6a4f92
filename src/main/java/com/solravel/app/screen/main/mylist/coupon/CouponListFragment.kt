/*
 * Shows saved coupons in a two-column grid, with an instruction line that ends in an icon, an
 * empty-state image and a delete-all button. The view model provides the coupon list, detail
 * navigation, the delete-all state and the loading toggles as observed streams. The fragment sends
 * coupon clicks, removals, delete-all and resume back to it. In onViewCreated the adapter is built
 * before observing, because showCouponList only updates an adapter that already exists.
 */
package com.solravel.app.screen.main.mylist.coupon

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.solravel.app.R
import com.solravel.app.databinding.FragmentCouponListBinding
import com.solravel.app.screen.main.details.ProductDetailsFragment
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.utils.extension.replaceWithAnimations
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import javax.inject.Inject

class CouponListFragment : ViewModelFragment() {
    companion object {
        /**
         * A no-break space followed by a plain space; the icon span replaces the plain space, and
         * the no-break space keeps the icon from wrapping away from the last word.
         */
        private const val NON_BREAKING_SPACE = "\u00a0 "
        /**
         * The icon's side is one and a half times the measured text height.
         */
        private const val ICON_HEIGHT_FACTOR = 1.5
        private const val NUMBER_OF_COLUMNS = 2

        fun newInstance(): CouponListFragment {
            return CouponListFragment()
        }
    }

    override val layoutRes = R.layout.fragment_coupon_list

    override val screenName: String? = "my_list_screen"

    @Inject
    lateinit var promotionViewHolderDelegate: PromotionViewHolderDelegate

    private var couponAdapter: CouponAdapter? = null

    /**
     * Created on first use, after injection has supplied viewModelFactory.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java] }
    private val binding by viewBinding { FragmentCouponListBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpView()
        setUpCoupons()
        observeData()
    }

    private fun setUpView() {
        with(binding) {
            // The span covers only the final character, the trailing plain space, so the icon
            // appears after the text.
            myListInstructionTextView.text = SpannableString(getString(R.string.my_list_instruction_text) + NON_BREAKING_SPACE).apply {
                setSpan(
                        ImageSpan(getInfoTextViewSpanDrawable()),
                        length - 1,
                        length,
                        0
                )
            }
            deleteAllButton.setOnClickListener {
                viewModel.onClearAllClicked()
            }
        }
    }

    // Icon is sized relative to the height of the instruction text
    private fun getInfoTextViewSpanDrawable(): Drawable {
        // For example, text bounds 20 px high give 20 * 1.5 = 30.0, so the icon is drawn as a 30
        // by 30 px square.
        val bounds = Rect()
        binding.myListInstructionTextView.paint.getTextBounds(
                binding.myListInstructionTextView.text.toString(),
                0,
                binding.myListInstructionTextView.text.length,
                bounds
        )
        val size = (bounds.height() * ICON_HEIGHT_FACTOR).toInt()
        // Throws if the drawable cannot be loaded.
        return ResourcesCompat.getDrawable(resources, R.drawable.ic_btn_scan_my_list, requireContext().theme)!!.apply {
            setBounds(0, 0, size, size)
        }
    }

    private fun observeData() = with(viewModel) {
        observe(couponList(), ::showCouponList)
        observe(openCouponDetails(), ::openProductDetails)
        observe(enableDeleteAll(), ::setDeleteButtonEnabled)
        // Inside with(viewModel) a plain showLoading() would call the view model's stream getter,
        // so the fragment's own method must be named explicitly.
        observe(showLoading()) { this@CouponListFragment.showLoading() }
        observe(hideLoading()) { this@CouponListFragment.hideLoading() }
    }

    private fun openProductDetails(promotion: Promotion) {
        with(parentFragmentManager) {
            replaceWithAnimations(
                    R.id.container,
                    ProductDetailsFragment.newInstance(promotion),
                    addToBackStack = true,
                    enter = R.anim.slide_transparent_up,
                    exit = R.anim.fade_out,
                    popEnter = R.anim.fade_in,
                    popExit = R.anim.slide_transparent_down,
            )
        }
    }

    private fun showCouponList(couponList: List<Promotion>) {
        // Does nothing if the adapter has not been built yet or was released in onDestroyView.
        couponAdapter?.setItems(couponList)
        with(binding) {
            // Exactly one of the grid and the empty image is shown, chosen by whether the list is
            // empty.
            couponsRecyclerView.isVisible = couponList.isNotEmpty()
            couponListEmptyImageView.isVisible = couponList.isEmpty()
        }
    }

    private fun setUpCoupons() {
        // Method references send each tapped or removed Promotion straight to the view model.
        val couponAdapter = CouponAdapter(viewModel::onCouponClicked, viewModel::onCouponRemoveClicked, promotionViewHolderDelegate)
        this.couponAdapter = couponAdapter

        binding.couponsRecyclerView.apply {
            adapter = couponAdapter
            layoutManager = GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
        }
    }

    private fun setDeleteButtonEnabled(isEnabled: Boolean) = with(binding) {
        deleteAllButton.isEnabled = isEnabled
    }

    /**
     * Tells the view model each time the screen comes to the foreground, not only on its first
     * display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun showLoading() = with(binding) {
        // The list and the empty image are both hidden while loading, and only showCouponList
        // makes one of them visible again.
        couponsRecyclerView.isVisible = false
        couponListEmptyImageView.isVisible = false
        progressBar.isVisible = true
    }

    private fun hideLoading() = with(binding) {
        // Only the spinner is hidden here.
        progressBar.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter once the view is gone, and setUpCoupons builds a new one when the view
        // is created again.
        couponAdapter = null
    }
}
