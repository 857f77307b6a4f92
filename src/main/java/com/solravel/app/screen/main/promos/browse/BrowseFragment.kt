/*
 * Shows the promotions browse screen: a horizontal category strip, a collapsible banner strip and
 * a two-column, paginated promo grid, all fed by LiveData from BrowseViewModel. onViewCreated
 * builds the adapters, then registers observers that push data into them, then reapplies the
 * remembered banner state. The MotionLayout transition listener is shared: setUpBanners installs
 * one that records bannersCollapsed and gates pull-to-refresh, and the tutorial path briefly swaps
 * it for a one-shot trigger before restoring the same tracking. The tutorial inserts a promotion
 * read from a raw resource, collapses the banners, measures the first card and shows an overlay
 * around it, while signals from MainActivityViewModel open its details and end it.
 */
package com.solravel.app.screen.main.promos.browse

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solravel.app.R
import com.solravel.app.databinding.FragmentBrowseBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.MainActivityViewModel
import com.solravel.app.screen.main.details.ProductDetailsFragment
import com.solravel.app.screen.main.promos.browse.banners.BannersAdapter
import com.solravel.app.screen.main.promos.browse.category.CategoryAdapter
import com.solravel.app.screen.main.promos.browse.promos.PromosAdapter
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment
import com.solravel.app.screen.main.promos.utils.entity.CategoryType
import com.solravel.app.screen.main.promos.utils.view.CollapseTransitionListener
import com.solravel.app.screen.main.promos.utils.view.SearchViewTextListener
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import com.solravel.app.screen.main.utils.entity.Promotion
import com.solravel.app.screen.main.utils.entity.PromotionPageData
import com.solravel.app.screen.main.utils.view.PaginationListener
import com.solravel.app.screen.main.utils.view.PromotionViewHolderDelegate
import com.solravel.app.screen.main.utils.view.SpaceItemDecoration
import com.solravel.app.utils.extension.addWithAnimations
import com.solravel.app.utils.extension.replaceWithAnimations
import com.solravel.app.utils.extension.setViewVisibility
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.image.ImageLoader
import com.solravel.app.utils.livedata.debounce
import javax.inject.Inject

/**
 * Registers itself as the swipe layout's refresh listener, so a pull gesture lands in onRefresh.
 */
class BrowseFragment : ViewModelFragment(), SwipeRefreshLayout.OnRefreshListener {

    override val layoutRes = R.layout.fragment_browse

    override val screenName = "promos_screen"

    private val binding: FragmentBrowseBinding by viewBinding(FragmentBrowseBinding::bind)

    private val viewModel: BrowseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BrowseViewModel::class.java)
    }

    /**
     * Scoped to the activity, so its events are shared with MainActivity rather than owned by this
     * fragment.
     */
    private val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainActivityViewModel::class.java)
    }

    /**
     * Nullable so they can be dropped in onDestroyView; every observer reaches them through ?. and
     * skips updates while they are null.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private var bannersAdapter: BannersAdapter? = null
    private var promosAdapter: PromosAdapter? = null

    /**
     * A fragment field, so it outlives the view while on the back stack and is reapplied when the
     * view is rebuilt; it is not written to the saved-state bundle.
     */
    private var bannersCollapsed = false

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var promotionViewHolderDelegate: PromotionViewHolderDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeToRefreshLayout.setOnRefreshListener(this)

        // Order matters: adapters must exist before observeData delivers into them, and
        // setUpBanners must install the transition listener before setBannersCollapsedState
        // triggers a transition.
        setUpCategories()
        setUpBanners()
        setUpPromos()
        setUpSearch()
        observeData()
        observeTutorialData()

        // Runs after the listener is installed, so restoring the collapsed state also updates the
        // swipe-refresh gate.
        setBannersCollapsedState(bannersCollapsed)
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        eventsController.logMixpanelEvent(MixpanelEvent.PROMOS_SCREEN_OPENED)
    }

    private fun setUpSearch() {
        with(binding) {
            browseSearchView.setOnQueryTextListener(SearchViewTextListener { viewModel.onSearchTextChanged(it) })
            // Search appears only for a logged-in user who has seen the list tutorial; the
            // onEndTutorial observer calls this method again so it can appear once the tutorial
            // finishes.
            if (viewModel.isUserLoggedIn(false) && viewModel.isPromosListTutorialSeen()) {
                browseSearchView.setViewVisibility(true)
                browseSearchView.setOnSearchClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            setSearchBarVisibility(true)
                            // Opening search moves the layout to its end state and hides the
                            // banner strip; closing reverses both.
                            browseMotionLayout.transitionToEnd()
                            extraRecyclerView.setViewVisibility(false)
                            viewModel.onSearchIconClicked()
                        }
                    }
                )
                browseSearchView
                    .setOnCloseListener(
                        object : SearchView.OnCloseListener {
                            override fun onClose(): Boolean {
                                setSearchBarVisibility(false)
                                browseMotionLayout.transitionToStart()
                                extraRecyclerView.setViewVisibility(true)
                                // Returning false keeps SearchView's default close behaviour of
                                // clearing and collapsing the field.
                                return false
                            }
                        }
                    )
            } else {
                browseSearchView.setViewVisibility(false)
            }
        }
    }

    private fun observeData() {
        with(viewModel) {
            observe(bannersList()) {
                bannersAdapter?.setItems(it)
            }
            observe(promosList()) {
                promosAdapter?.setItems(it)
                // Only a promos emission stops the refresh spinner; banner updates leave it
                // running.
                binding.swipeToRefreshLayout.isRefreshing = false
            }
            observe(openPromoDetails(), ::openProductDetails)
            // The qualified call is needed because inside with(viewModel) the bare name would
            // resolve to the view model's LiveData getter instead of this fragment's method.
            observe(showRegisterMessageFragment().debounce()) {
                this@BrowseFragment.showRegisterMessageFragment()
            }
        }
    }

    private fun openProductDetails(promotion: Promotion) {
        // Replaces this screen and adds it to the back stack, so the view is destroyed and rebuilt
        // on return.
        parentFragmentManager.replaceWithAnimations(
            containerRes = R.id.container,
            fragment = ProductDetailsFragment.newInstance(promotion),
            addToBackStack = true,
            enter = R.anim.slide_transparent_up,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.slide_transparent_down
        )
    }

    private fun showRegisterMessageFragment() {
        // Added on top of the activity container rather than replacing, so the browse view stays
        // underneath.
        requireActivity().addWithAnimations(
            containerRes = R.id.fragmentContainer,
            fragment = RegisterPopUpFragment.newInstance(),
            addToBackStack = true,
            enter = R.anim.fade_in,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.fade_out
        )
    }

    private fun observeTutorialData() {
        observe(viewModel.showMyListTutorial()) {
            (requireActivity() as MainActivity).showMyListTutorial()
        }
        observe(viewModel.loadTutorialPromotion()) {
            // The raw resource is opened here, where resources are available, and the stream is
            // handed to the view model.
            viewModel.loadTutorialPromotion(resources.openRawResource(R.raw.tutorial_promotion))
        }
        observe(viewModel.showPromosListTutorial()) {
            initPromosListTutorialOverlay()
        }
        observe(viewModel.tutorialPromotion()) {
            promosAdapter?.setTutorialItem(it)
        }
        observe(activityViewModel.openPromosDetailsTutorial()) {
            promosAdapter?.getTutorialItem()?.let { openProductDetails(it) }
            // Removing the observers after the first delivery makes the tutorial open details at
            // most once for this view.
            activityViewModel.openPromosDetailsTutorial().removeObservers(viewLifecycleOwner)
        }
        observe(activityViewModel.onEndTutorial()) {
            promosAdapter?.removeTutorialItem()
            setUpSearch()
        }
    }

    /**
     * The overlay is shown from the listener callback, once the collapse transition reports,
     * rather than straight away.
     */
    private fun initPromosListTutorialOverlay() {
        binding.browseMotionLayout.setTransitionListener(
            CollapseTransitionListener { showPromosTutorialOverlay() }
        )
        binding.browseMotionLayout.transitionToState(R.id.collapseEnd)
    }

    private fun showPromosTutorialOverlay() {
        // Swaps the one-shot trigger for the normal state tracking, so later transitions do not
        // show the overlay again.
        binding.browseMotionLayout.setTransitionListener(
            CollapseTransitionListener { isCollapsed ->
                bannersCollapsed = isCollapsed
                binding.swipeToRefreshLayout.isEnabled = !isCollapsed
            }
        )

        // If position 0 is not laid out yet, findViewByPosition returns null and no overlay is
        // shown.
        binding.promosRecyclerView.layoutManager?.findViewByPosition(0)?.let {
            val promosCardView = it.findViewById<CardView>(R.id.promotionInclude)
            val promosCardLocation = IntArray(2)

            promosCardView.getLocationOnScreen(promosCardLocation)

            // Screen coordinates, e.g. a card at (24, 600) sized 300x400 gives left 24, top 600,
            // right 324, bottom 1000.
            val rect = Rect()
            rect.left = promosCardLocation[0]
            rect.top = promosCardLocation[1]
            rect.right = promosCardLocation[0] + promosCardView.width
            rect.bottom = promosCardLocation[1] + promosCardView.height

            showPromosListTutorialOverlay(rect, promosCardView.radius)
        }
    }

    private fun showPromosListTutorialOverlay(rect: Rect, cornerRadius: Float) {
        requireActivity().addWithAnimations(
            containerRes = R.id.fragmentContainer,
            fragment = PromosTutorialDialogFragment.newInstance(rect, cornerRadius),
            addToBackStack = true,
            enter = R.anim.fade_in,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.fade_out
        )
    }

    private fun setSearchBarVisibility(isSearching: Boolean) {
        binding.browseTextView.setViewVisibility(!isSearching)
    }

    private fun setUpCategories() {
        // Each category tap is forwarded straight to the view model.
        categoryAdapter = CategoryAdapter(viewModel::onCategorySelected)

        with(binding.categoryRecyclerView) {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpaceItemDecoration.byDimen(
                    requireContext(),
                    R.dimen.card_spacing,
                    SpaceItemDecoration.Orientation.HORIZONTAL
                )
            )
        }

        // Lists every CategoryType constant in declaration order.
        categoryAdapter?.setItems(CategoryType.values().toList())
    }

    private fun setUpBanners() {
        bannersAdapter = BannersAdapter(viewModel::onBannerSelected, imageLoader)

        with(binding.extraRecyclerView) {
            adapter = bannersAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpaceItemDecoration.byDimen(
                    requireContext(),
                    R.dimen.card_spacing,
                    SpaceItemDecoration.Orientation.HORIZONTAL
                )
            )
        }

        // Pull-to-refresh is enabled only while the banners are expanded.
        binding.browseMotionLayout.setTransitionListener(CollapseTransitionListener {
            bannersCollapsed = it
            binding.swipeToRefreshLayout.isEnabled = !it
        })
    }

    private fun setUpPromos() {
        promosAdapter = PromosAdapter(
            onPromoClicked = viewModel::onPromoSelected,
            onTogglePromoClicked = viewModel::onPromoTogglePressed,
            promotionViewHolderDelegate = promotionViewHolderDelegate
        )

        with(binding.promosRecyclerView) {
            adapter = promosAdapter
            layoutManager = GridLayoutManager(requireContext(), NUMBER_OF_COLUMNS)
            // Turning off change animations makes item updates rebind in place instead of
            // cross-fading.
            itemAnimator = DefaultItemAnimator().also { it.supportsChangeAnimations = false }
            addScrollPaginationListener(this)
        }
    }

    private fun addScrollPaginationListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(
            object : PaginationListener(
                recyclerView.layoutManager as LinearLayoutManager,
                PromotionPageData.DEFAULT_PROMO_PAGE_SIZE
            ) {
                override fun loadMoreItems() {
                    viewModel.loadMorePromotions()
                }

                // Loading and last-page state both come from the view model, so the listener keeps
                // none of its own.
                override fun isLoading(): Boolean = viewModel.isLoading()

                override fun isLastPage(): Boolean = viewModel.isLastPage()
            }
        )
    }

    /**
     * Animates to the state rather than jumping, so the transition listener fires and syncs the
     * refresh gate.
     */
    private fun setBannersCollapsedState(isCollapsed: Boolean) {
        if (isCollapsed) binding.browseMotionLayout.transitionToEnd()
        else binding.browseMotionLayout.transitionToStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapters with the view; new ones are built in the next onViewCreated.
        categoryAdapter = null
        bannersAdapter = null
        promosAdapter = null
    }

    companion object {
        fun newInstance() = BrowseFragment()
    }
}

/**
 * Column count for the promos grid.
 */
private const val NUMBER_OF_COLUMNS = 2
