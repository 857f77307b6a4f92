/*
 * Shows one promotion's details and walks the user through a details tutorial. Each promotion
 * emitted by the fragment's view model is bound into an image pager, a retailer grid, coupon
 * counts and an add/remove button whose clicks go back to that view model. Tutorial events from
 * both view models collapse the motion layout, scroll the bottom layout and pass on-screen
 * rectangles to the activity view model for highlighting. The tutorial steps run in order: the
 * name overlay after collapsing, then the coupon section, then the available-at section, and
 * finally the tutorial-end event. The retailer adapter is the only view-bound state kept in a
 * field, and it is released when the view is destroyed.
 */
package com.solravel.app.screen.main.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.solravel.app.R
import com.solravel.app.databinding.FragmentProductDetailsBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.MainActivityViewModel
import com.solravel.app.screen.main.details.image.ImageDialogFragment
import com.solravel.app.screen.main.details.image.ProductImageAdapter
import com.solravel.app.screen.main.details.retailers.RetailersAdapter
import com.solravel.app.screen.main.promos.utils.view.CollapseTransitionListener
import com.solravel.app.screen.main.utils.entity.Image
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.view.SpaceItemDecoration
import com.solravel.app.utils.extension.showDialog
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.image.ImageLoader
import javax.inject.Inject

class ProductDetailsFragment : ViewModelFragment() {

    companion object {
        /**
         * Number of pages the image pager keeps alive on each side of the visible one.
         */
        private const val OFFSCREEN_PAGE_LIMIT = 3
        /**
         * Column count of the retailer logo grid.
         */
        private const val RETAILER_NUMBER_OF_COLUMNS = 6
        /**
         * Passed as the duration argument of every smoothScrollBy call in the tutorial steps.
         */
        const val SMOOTH_SCROLL_DURATION = 500
        /**
         * Each factory sets exactly one of these two argument keys, so an instance carries either
         * a full promotion or only its id.
         */
        const val PROMOTION_KEY = "promotion_key"
        const val PROMOTION_ID_KEY = "promotion_id_key"

        /**
         * The promotion object goes into the Bundle as-is, so its type must be one that bundleOf
         * accepts.
         */
        fun newInstance(promotion: Promotion) =
            ProductDetailsFragment().apply {
                val args = bundleOf(
                    PROMOTION_KEY to promotion
                )
                arguments = args
            }

        fun newInstance(promotionId: String) =
            ProductDetailsFragment().apply {
                val args = bundleOf(
                    PROMOTION_ID_KEY to promotionId
                )
                arguments = args
            }
    }

    /**
     * Injected loader shared by the image adapter and the retailer adapter. It must be set before
     * the first promotion is bound.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override val screenName = "promo_details_screen"
    override val layoutRes = R.layout.fragment_product_details
    private val viewModel by viewModel<ProductDetailsViewModel>()
    private val activityViewModel by activityViewModel<MainActivityViewModel>()
    private val binding by viewBinding { FragmentProductDetailsBinding.bind(it) }
    /**
     * Kept in a field only so that onDestroyView can drop it. It stays null when the promotion has
     * no allowed retailers.
     */
    private var retailersAdapter: RetailersAdapter? = null

    /**
     * Registers observers on every view creation. Events from the fragment's view model and from
     * the activity view model both lead here to view work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel.promotion(), ::setPromotion)
        observe(viewModel.showPromosDetailsTutorial()) { showPromosDetailsTutorial() }
        observe(viewModel.showMyListTutorial()) { (requireActivity() as MainActivity).showMyListTutorial() }
        observe(viewModel.openImage(), ::openImage)

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        observe(activityViewModel.scrollToCoupon()) { onScrollToCouponInfo() }
        observe(activityViewModel.scrollToAvailableAt()) { onScrollToAvailableAt() }
        observe(activityViewModel.onEndTutorial()) { onTutorialEnd() }
    }

    /**
     * Runs on every promotion emission and rebuilds both adapters each time. The plural forms use
     * the count itself as the quantity: for example, left = 1 selects the singular form and left =
     * 5 the plural form.
     */
    private fun setPromotion(promotion: Promotion) {
        binding.apply {
            setImageList(promotion.images)
            loadRetailersList(promotion)
            productNameTextView.text = promotion.name
            saveAmountTextView.text = getString(R.string.product_details_save_amount_format, promotion.price)
            productDescriptionTextView.text = promotion.description
            maxCouponTextView.text =
                resources.getQuantityString(R.plurals.promo_units, promotion.maximumPerPurchase, promotion.maximumPerPurchase)
            remainingCouponTextView.text = resources.getQuantityString(R.plurals.promo_units, promotion.left, promotion.left)
            totalCouponsCountTextView.text =
                resources.getQuantityString(R.plurals.promo_units, promotion.totalAmount, promotion.totalAmount)
            startDateTextView.text = promotion.startedAt
            // An asterisk is always appended to the expiration date.
            expirationDateTextView.text = "${promotion.expiresAt}*"

            setUpToggleCouponButton(promotion)
            // The listener is replaced on each emission and captures that emission's promotion.
            // Presses made while that promotion is in progress are ignored.
            binding.toggleCouponButton.setOnClickListener { if (!promotion.inProgress) viewModel.onToggleCouponPressed() }
            productSubNameTextView.text = promotion.subName
            // Hidden when the sub-name is empty.
            productSubNameTextView.setViewVisibility(promotion.subName.isNotEmpty())
        }
    }

    /**
     * Sets the label text even without a context. The colours are applied only while a context is
     * attached.
     */
    private fun setUpToggleCouponButton(promotion: Promotion) {
        if (promotion.inMyList) {
            binding.toggleCouponButtonTextView.text = getString(R.string.product_details_remove_button_label)
            context?.let {
                binding.toggleCouponButton.setCardBackgroundColor(ContextCompat.getColor(it, R.color.fluorescent_pink))
                binding.toggleCouponButtonTextView.setTextColor(ContextCompat.getColor(it, R.color.white))
                binding.toggleProgressBar.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
            }
        } else {
            binding.toggleCouponButtonTextView.text = getString(R.string.product_details_add_button_label)
            context?.let {
                binding.toggleCouponButton.setCardBackgroundColor(ContextCompat.getColor(it, R.color.straw))
                binding.toggleCouponButtonTextView.setTextColor(ContextCompat.getColor(it, R.color.dark_jungle))
                binding.toggleProgressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.dark_jungle))
            }
        }
        // The label and the progress bar are never visible together.
        binding.toggleCouponButtonTextView.setViewVisibility(!promotion.inProgress)
        binding.toggleProgressBar.setViewVisibility(promotion.inProgress)
    }

    /**
     * Only images whose size is "Original" are paged. For example, if two of five images are
     * Original, tabs are attached; if only one is, the tab strip becomes INVISIBLE, so it still
     * keeps its layout space.
     */
    private fun setImageList(imageList: List<Image>) {
        val imagesAdapter = ProductImageAdapter(viewModel::onImageSelected, imageLoader)

        binding.imageViewPager.adapter = imagesAdapter
        binding.imageViewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        val list = imageList.filter { it.size == "Original" }
        imagesAdapter.setItems(list)

        if (list.size > 1) {
            // The configuration callback is empty, so the tabs carry no text and act only as page
            // dots.
            TabLayoutMediator(binding.imageTabLayout, binding.imageViewPager) { _, _ -> }.attach()
        } else {
            binding.imageTabLayout.visibility = View.INVISIBLE
        }
    }

    private fun loadRetailersList(promotion: Promotion) {
        binding.apply {
            // A null or empty retailer list hides the grid and shows the "available at all" text
            // instead.
            if (promotion.allowedRetailer.isNullOrEmpty()) {
                retailersRecyclerView.setViewVisibility(false)
                availableAtTextView.text = getText(R.string.product_details_available_at_all)
            } else {
                retailersAdapter = RetailersAdapter(promotion.allowedRetailer, imageLoader)
                retailersRecyclerView.layoutManager = GridLayoutManager(requireContext(), RETAILER_NUMBER_OF_COLUMNS)
                // setPromotion can run many times on the same view. This guard keeps the spacing
                // decoration from stacking up.
                if (retailersRecyclerView.itemDecorationCount == 0) {
                    retailersRecyclerView.addItemDecoration(
                        SpaceItemDecoration.byDimen(requireContext(), R.dimen.content_padding, SpaceItemDecoration.Orientation.VERTICAL)
                    )
                }
                retailersRecyclerView.adapter = retailersAdapter
            }
        }
    }

    private fun openImage(imageUrl: String) {
        val imageDialog = ImageDialogFragment.newInstance(imageUrl)
        requireActivity().showDialog(imageDialog)
    }

    /**
     * Collapses the header to collapseEnd. The name overlay is shown only when the transition
     * listener reports that it has finished.
     */
    private fun showPromosDetailsTutorial() {
        binding.emptyView.visibility = View.VISIBLE
        binding.detailsMotionLayout.transitionToState(R.id.collapseEnd)

        binding.detailsMotionLayout.setTransitionListener(
            CollapseTransitionListener(
                onTransitionFinishedListener = {
                    showTutorialOverlay(it)
                })
        )
    }

    /**
     * Builds a rectangle the width of the bottom layout minus a card margin on each side, with the
     * height of the product name row. The overlay is sent only when the collapse finished in the
     * collapsed state.
     */
    private fun showTutorialOverlay(isCollapsed: Boolean) {
        if (isCollapsed) {
            val productNameLocation = IntArray(2)
            binding.productNameLayout.getLocationOnScreen(productNameLocation)

            val motionLayoutLocation = IntArray(2)
            binding.detailsMotionLayout.getLocationOnScreen(motionLayoutLocation)

            val rectangle = Rect()
            rectangle.left = resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
            rectangle.right = binding.bottomLayout.width - resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
            rectangle.top = getProductNameY(productNameLocation[1], motionLayoutLocation[1])
            rectangle.bottom = rectangle.top + binding.productNameLayout.height

            activityViewModel.onShowPromosNameTutorialOverlay(rectangle)
        }
    }

    /**
     * Converts a screen Y into a Y relative to the motion layout when that layout is offset. For
     * example, name 600 and motion 80 give 520; motion 0 gives 600.
     */
    private fun getProductNameY(productNameY: Int, motionY: Int) =
        if (motionY > 0) {
            productNameY - motionY
        } else {
            productNameY
        }

    /**
     * Scrolls by the vertical gap between the coupon section and the name row. For example, name
     * at 400 and coupon at 900 give a scroll of 500.
     */
    private fun onScrollToCouponInfo() {
        val productNameLocation = IntArray(2)
        binding.productNameLayout.getLocationOnScreen(productNameLocation)

        val couponLayoutLocation = IntArray(2)
        binding.couponLayout.getLocationOnScreen(couponLayoutLocation)

        binding.bottomLayout.smoothScrollBy(0, couponLayoutLocation[1] - productNameLocation[1], SMOOTH_SCROLL_DURATION)

        // After the scroll the coupon layout sits where the product name was
        val rectangle = Rect()
        rectangle.left = resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
        rectangle.right = binding.bottomLayout.width - resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
        // Uses positions measured before the scroll starts, and the overlay is sent without
        // waiting for the animation to end.
        rectangle.top = productNameLocation[1]
        rectangle.bottom = productNameLocation[1] + binding.couponLayout.height

        activityViewModel.onShowPromosCouponTutorialOverlay(rectangle)
    }

    /**
     * Repeats the coupon step one section lower: scrolls by the gap between the available-at
     * section and the coupon section.
     */
    private fun onScrollToAvailableAt() {
        val couponLayoutLocation = IntArray(2)
        binding.couponLayout.getLocationOnScreen(couponLayoutLocation)

        val availableAtLayoutLocation = IntArray(2)
        binding.availableAtLayout.getLocationOnScreen(availableAtLayoutLocation)

        binding.bottomLayout.smoothScrollBy(0, availableAtLayoutLocation[1] - couponLayoutLocation[1], SMOOTH_SCROLL_DURATION)

        // After the scroll the available-at layout sits where the coupon layout was
        val rectangle = Rect()
        rectangle.left = resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
        rectangle.right = binding.bottomLayout.width - resources.getDimensionPixelOffset(R.dimen.tutorial_overlay_details_card_margin)
        rectangle.top = couponLayoutLocation[1]
        rectangle.bottom = couponLayoutLocation[1] + binding.availableAtLayout.height

        activityViewModel.onShowPromosAvailableAtTutorialOverlay(rectangle)
    }

    /**
     * Clears the transition listener so that later collapses no longer trigger the name overlay.
     * It then pops the parent's child back stack; with no parent fragment, nothing is popped.
     */
    private fun onTutorialEnd() {
        binding.detailsMotionLayout.setTransitionListener(null)
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }

    /**
     * Drops the adapter before the view is torn down so that it is not held past the view's
     * lifetime.
     */
    override fun onDestroyView() {
        retailersAdapter = null
        super.onDestroyView()
    }
}
