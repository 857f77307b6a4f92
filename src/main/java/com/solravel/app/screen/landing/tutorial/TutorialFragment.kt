/*
 * Shows the onboarding tutorial as swipeable pages in a ViewPager2 backed by TutorialPagerAdapter.
 * Each page selection refreshes the skip and next buttons and the position dots, then passes the
 * position to TutorialViewModel for analytics. The next button moves forward one page, and on the
 * last page it reuses the skip handler. Skipping marks the tutorial as seen and leaves through a
 * back press. The pager, adapter and listeners are all wired in onViewCreated, so nothing here
 * runs until the view exists.
 */
package com.solravel.app.screen.landing.tutorial

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.solravel.app.R
import com.solravel.app.databinding.FragmentTutorialBinding
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class TutorialFragment : ViewModelFragment() {
    companion object {
        fun newInstance() = TutorialFragment()
    }

    override val layoutRes: Int = R.layout.fragment_tutorial
    override val screenName: String? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var pagerAdapter: TutorialPagerAdapter
    /**
     * Created on first use, which is the first page selection or skip click, through the factory
     * inherited from ViewModelFragment and scoped to this fragment.
     */
    private val viewModel: TutorialViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)
    }

    private val binding by viewBinding(FragmentTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = binding.tutorialViewPager
        pagerAdapter = TutorialPagerAdapter()
        viewPager.adapter = pagerAdapter
        // Navigation is updated before logging, so the buttons and dots react even if analytics
        // work is slow.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNavigation(position)
                viewModel.logEvents(position)
            }
        })
        setupOnClicks()
    }

    private fun setInActiveDot(dotView: View) {
        dotView.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.tutorial_not_active_circle
        )
    }

    private fun updateNavigation(position: Int) {
        // The last page is itemCount - 1, so with three pages position 2 hides skip and shows the
        // get-started label. isInvisible keeps the button's space, so the row does not shift.
        if (position == pagerAdapter.itemCount - 1) {
            binding.skipButton.isInvisible = true
            binding.nextStepButton.text = getString(R.string.tutorial_get_started_text)
        } else {
            binding.skipButton.isInvisible = false
            binding.nextStepButton.text = getString(R.string.tutorial_next_step_text)
        }

        // Every dot is reset before the selected one is highlighted, so only one dot stays active.
        // This assumes the dot children line up with page indices.
        for (i in 0 until binding.positionDotLayout.childCount) {
            setInActiveDot(binding.positionDotLayout.getChildAt(i))
        }

        binding.positionDotLayout.getChildAt(position).background =
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.tutorial_active_circle
            )
    }

    private fun setupOnClicks() {
        binding.nextStepButton.setOnClickListener {
            // Finishing from the last page goes through performClick, so it follows the same path
            // as skipping.
            if (viewPager.currentItem < pagerAdapter.itemCount - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                binding.skipButton.performClick()
            }
        }

        // The flag is saved and the final page time is logged before the screen is left.
        binding.skipButton.setOnClickListener {
            viewModel.setTutorialSeen()
            requireActivity().onBackPressed()
        }
    }
}
