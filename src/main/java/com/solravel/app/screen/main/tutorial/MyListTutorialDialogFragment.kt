/*
 * Runs a two-step tutorial overlay over the screen: it first highlights one circle with a
 * description and Next and Skip buttons, then moves the highlight to a second circle with a single
 * button that closes the overlay. Each step runs as a chain of animation callbacks: the background
 * fades in, then the circle, then the description, then the buttons. Each button is enabled only
 * when its own fade-in ends. The showSkipButton flag, cleared before the second step, decides
 * whether Skip fades back in. Every exit goes through dismiss.
 */
package com.solravel.app.screen.main.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import com.solravel.app.R
import com.solravel.app.databinding.DialogMyListTutorialBinding
import com.solravel.app.utils.extension.safeViewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class MyListTutorialDialogFragment : ViewModelFragment() {

    companion object {

        private const val MY_LIST_TAB_OVERLAY_CIRCLE = "my_list_tab_overlay_circle"
        private const val SCAN_OVERLAY_CIRCLE = "scan_overlay_circle"

        private const val FADE_IN_DESCRIPTION_DELAY = 260L
        private const val FADE_IN_CIRCLE_DELAY = 400L
        private const val FADE_ANIMATION_DURATION = 400L
        private const val BUTTON_ANIMATION_DELAY = 2000L

        /**
         * Puts both circles in the arguments bundle, so they are restored along with the fragment
         * when it is recreated.
         */
        fun newInstance(
            myListCircle: Circle,
            scanCircle: Circle
        ): MyListTutorialDialogFragment {
            val bundle = Bundle().apply {
                putParcelable(MY_LIST_TAB_OVERLAY_CIRCLE, myListCircle)
                putParcelable(SCAN_OVERLAY_CIRCLE, scanCircle)
            }
            return MyListTutorialDialogFragment().apply { arguments = bundle }
        }
    }

    /**
     * Fallback when a circle argument is missing, so both lateinit fields below are set whenever
     * arguments is non-null.
     */
    private val emptyCircle = Circle()

    /**
     * These are set only in onViewCreated from arguments, so the fragment must be built with
     * newInstance before showMyListOverlay reads them.
     */
    private lateinit var myListCircle: Circle
    private lateinit var scanCircle: Circle

    /**
     * Read by fadeInButtons when the description fade-in ends. It is true for the first step and
     * set to false in showScanOverlay before the second step's buttons appear.
     */
    private var showSkipButton = true

    override val screenName: String = "my_list_tutorial_screen"
    override val layoutRes: Int = R.layout.dialog_my_list_tutorial
    private val binding by safeViewBinding(DialogMyListTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            myListCircle = getParcelable(MY_LIST_TAB_OVERLAY_CIRCLE) ?: emptyCircle
            scanCircle = getParcelable(SCAN_OVERLAY_CIRCLE) ?: emptyCircle
        }

        consumeTouch(view)
        showMyListOverlay()
    }

    // Swallows touches so they don't reach the views below the overlay.
    private fun consumeTouch(view: View) {
        view.setOnTouchListener { _, _ -> true }
    }

    private fun showMyListOverlay() {
        binding.onViewBinding {
            with(overlayView) {
                setCircle(myListCircle.cx, myListCircle.cy, myListCircle.radius)
            }

            with(description) {
                setText(R.string.tutorial_overlay_my_list_description)
            }

            with(tutorialLayout) {
                visibility = View.VISIBLE
            }

            // Skip is disabled at once so it can't be tapped while everything fades out. The
            // second step starts only when Skip's fade-out ends, so the overlay content is swapped
            // while all controls are hidden.
            next.setOnClickListener {
                skip.isEnabled = false
                overlayView.stopCirclePulseAnimation()
                overlayView.startCircleFadeOutAnimation()
                fadeOutDescription()
                fadeOutNext()
                fadeOutSkip { showScanOverlay() }
            }
            skip.setOnClickListener { dismiss() }
            // Starts the first step's chain: background, then circle, then description, then
            // buttons.
            overlayView.startBackgroundFadeInAnimation(doOnEnd = { fadeInCircle() })
        }
    }

    private fun showScanOverlay() {
        binding.onViewBinding {
            // The second step reuses the same views. Replacing Next's listener here stops the
            // first step's handler from running again.
            overlayView.setCircle(scanCircle.cx, scanCircle.cy, scanCircle.radius)
            description.setText(R.string.tutorial_overlay_scan_description)
            next.setText(R.string.tutorial_overlay_got_it)
            showSkipButton = false
            next.setOnClickListener { dismiss() }
        }
        // The circle waits 400 ms before fading in. The first step passes no delay, so it uses the
        // default of 0.
        fadeInCircle(FADE_IN_CIRCLE_DELAY)
    }

    private fun fadeInCircle(startDelay: Long = 0L) {
        binding.onViewBinding {
            overlayView.startCircleFadeInAnimation(
                startDelay = startDelay,
                doOnEnd = { fadeInDescription() }
            )
        }
    }

    private fun fadeInDescription() {
        binding.onViewBinding {
            with(description) {
                // Alpha is reset before the view is made visible. In the second step the
                // description is still VISIBLE at alpha 0 after fadeOutDescription.
                alpha = 0f
                visibility = View.VISIBLE
                // For example, after the circle's fade-in ends, the description waits 260 ms and
                // fades for 400 ms. The buttons then wait 2000 ms and fade for 400 ms, so they are
                // enabled about 3060 ms later.
                animate()
                    .alpha(1f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(FADE_IN_DESCRIPTION_DELAY)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            fadeInButtons()
                        }
                    })
            }
        }
    }

    private fun fadeOutDescription() {
        binding.onViewBinding {
            with(description) {
                animate()
                    .alpha(0f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(0L)
                    .setListener(null)
            }
        }
    }

    private fun fadeInButtons() {
        // Skip appears only in the first step, while Next is shown in both.
        if (showSkipButton) fadeInSkip()
        fadeInNext()
    }

    private fun fadeInNext() {
        binding.onViewBinding {
            with(next) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(BUTTON_ANIMATION_DELAY)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Next becomes tappable only once it is fully visible.
                            isEnabled = true
                        }
                    })
            }
        }
    }

    private fun fadeOutNext() {
        binding.onViewBinding {
            with(next) {
                animate()
                    .alpha(0f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(0L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // INVISIBLE keeps the button's layout space, so the overlay doesn't
                            // shift between steps.
                            visibility = View.INVISIBLE
                            isEnabled = false
                        }
                    })
            }
        }
    }

    private fun fadeInSkip() {
        binding.onViewBinding {
            with(skip) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(BUTTON_ANIMATION_DELAY)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            isEnabled = true
                        }
                    })
            }
        }
    }

    private fun fadeOutSkip(doOnEnd: () -> Unit) {
        binding.onViewBinding {
            with(skip) {
                animate()
                    .alpha(0f)
                    .setDuration(FADE_ANIMATION_DURATION)
                    .setStartDelay(0L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.INVISIBLE
                            isEnabled = false
                            // The callback runs only after Skip is hidden and disabled. It is how
                            // the first step's Next handler starts the second step.
                            doOnEnd()
                        }
                    })
            }
        }
    }

    /**
     * Stops the circle pulse, then closes the overlay through the activity's back handling rather
     * than a fragment transaction.
     */
    private fun dismiss() {
        binding.onViewBinding {
            overlayView.stopCirclePulseAnimation()
        }
        requireActivity().onBackPressed()
    }
}
