/*
 * Runs a step-by-step tutorial over a promos screen: an overlay view highlights one card
 * rectangle, a description is placed just below it, and skip and next buttons fade in after it.
 * The first step uses the rectangle and corner radius from the fragment arguments. Later steps
 * arrive as rectangles from three activity view model streams. Each step fades out the current
 * card, description and buttons, then hands the new rectangle to initCardAnimation, whose fade-in
 * chain runs card, then description, then buttons. The showBorder, showNextButton and
 * showSkipButton flags are read only when that chain finishes, so each step sets them before
 * starting it.
 */
package com.solravel.app.screen.main.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.DialogPromosTutorialBinding
import com.solravel.app.screen.MainActivityViewModel
import com.solravel.app.utils.extension.safeViewBinding
import com.solravel.app.utils.fragment.ViewModelFragment

class PromosTutorialDialogFragment : ViewModelFragment() {

    override val layoutRes: Int
        get() = R.layout.dialog_promos_tutorial
    override val screenName: String
        get() = "promos_tutorial_screen"

    private val binding by safeViewBinding(DialogPromosTutorialBinding::bind)

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else that gets
     * MainActivityViewModel from the same activity.
     */
    private val activityViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainActivityViewModel::class.java)
    }

    /**
     * These three flags are read inside animation end callbacks, so the value set last before a
     * fade-in chain ends is the one that takes effect.
     */
    private var showNextButton: Boolean = false
    private var showSkipButton: Boolean = true
    private var showBorder: Boolean = false
    /**
     * Fallback when the arguments hold no rectangle, giving a zero-size highlight.
     */
    private val emptyRect = Rect(0, 0, 0, 0)
    /**
     * showPromosListOverlay reads this, and it is only assigned when arguments exist, which
     * newInstance ensures. initCardAnimation replaces it at each step, and fadeInDescription
     * places the text under its bottom edge.
     */
    private lateinit var rect: Rect
    /**
     * Starts as the argument value. showPromosNameOverlay overwrites it with a dimension, and the
     * coupon and available-at steps reuse that.
     */
    private var cornerRadius: Float = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touches that no child view handles stop at this root and do not reach views behind the
        // overlay.
        consumeTouch(view)

        arguments?.let {
            // A missing key gives null, which falls back to emptyRect.
            rect = it.getParcelable<Rect>(CARD_RECTANGLE) ?: emptyRect
            cornerRadius = it.getFloat(CARD_CORNER_RADIUS)
        }
        // Must run after the arguments are read, because it uses rect and cornerRadius.
        showPromosListOverlay()

        observeData()

        binding.onViewBinding {
            skip.setOnClickListener {
                onDismiss()
            }
        }
    }

    private fun consumeTouch(view: View) {
        view.setOnTouchListener { _, _ -> true }
    }

    private fun observeData() {
        // Each emission carries the rectangle to highlight for that step.
        observe(activityViewModel.showPromosNameTutorialOverlay()) {
            showPromosNameOverlay(it)
        }
        observe(activityViewModel.showPromosCouponTutorialOverlay()) {
            showPromosCouponOverlay(it)
        }
        observe(activityViewModel.showPromosAvailableAtOverlay()) {
            showPromosAvailableAtOverlay(it)
        }
    }

    private fun showPromosListOverlay() {
        binding.onViewBinding {
            overlayView.setRectangle(rect, cornerRadius)
            // Setting showBorder to true makes fadeInCard start the border animation for this
            // first card only.
            showBorder = true
            showNextButton = false
            showSkipButton = true
            overlayView.setCardClickable(true)
            overlayView.setPromosClickListener {
                // A tap on the highlighted card fades out the description and skip together, and
                // the view model is notified only once both have finished.
                AnimatorSet().apply {
                    playTogether(
                        getFadeOutDescriptionAnimator(),
                        getFadeOutSkipAnimator()
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            activityViewModel.onPromosItemClicked()
                        }
                    })
                }.start()
            }
            // The background fades in first. Its callback then starts the card fade-in, which goes
            // on to the border, the description and the buttons.
            overlayView.startBackgroundFadeInAnimation {
                fadeInCard()
            }
        }
    }

    private fun showPromosNameOverlay(rect: Rect) {
        // This radius is kept in the field, so the coupon and available-at steps draw with it too.
        cornerRadius = resources.getDimensionPixelSize(R.dimen.common_corner_radius).toFloat()
        fadeOutAndInitCardAnimation(
            rect,
            cornerRadius,
            R.string.tutorial_overlay_details_name_description
        )
        // Next runs the shared fade-out and then asks the view model to scroll to the coupon.
        setButtonListeners {
            activityViewModel.onScrollToCoupon()
        }
    }

    private fun showPromosCouponOverlay(rect: Rect) {
        fadeOutAndInitCardAnimation(
            rect,
            cornerRadius,
            R.string.tutorial_overlay_details_coupon_description
        )
        setButtonListeners {
            activityViewModel.onScrollToAvailableAt()
        }
    }

    private fun showPromosAvailableAtOverlay(rect: Rect) {
        // Unlike the earlier steps, only the skip fade-out is awaited before the last card is set
        // up. The description, card and border fade-outs below start at the same time and are not
        // waited for.
        fadeOutSkip {
            binding.onViewBinding {
                next.setText(R.string.tutorial_overlay_got_it)
            }
            // Set before initCardAnimation so that fadeInButtons shows only the got-it button.
            showNextButton = true
            showSkipButton = false

            initCardAnimation(
                rect,
                cornerRadius,
                getString(R.string.tutorial_overlay_details_available_at_description)
            )
        }
        fadeOutDescription()

        binding.onViewBinding {
            overlayView.startCardFadeOutAnimation()
            overlayView.startBorderFadeOutAnimation()

            // Replaces the listener from setButtonListeners, so the final next click dismisses
            // instead of going to another step.
            next.setOnClickListener {
                onDismiss()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Tells the view model the tutorial has ended before returning false.
        activityViewModel.onTutorialOverlayFinished()
        return false
    }

    /**
     * Sets up next for the middle steps: fade out the current step, then run onNextClick.
     */
    private fun setButtonListeners(onNextClick: () -> Unit) {
        binding.onViewBinding {
            next.setOnClickListener {
                // Both buttons are disabled at once, so taps during the 400 ms fade cannot start a
                // second transition. fadeInNext and fadeInSkip enable them again later.
                next.isEnabled = false
                skip.isEnabled = false

                AnimatorSet().apply {
                    playTogether(
                        getFadeOutSkipAnimator(),
                        getFadeOutNextAnimator(),
                        getFadeOutDescriptionAnimator(),
                        overlayView.getCardFadeOutAnimator()
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onNextClick()
                        }
                    })
                }.start()
            }
        }
    }

    /**
     * Skip, description, card and border fade out together over 400 ms. The new card is set up
     * only when all four have ended.
     */
    private fun fadeOutAndInitCardAnimation(rect: Rect, cornerRadius: Float, description: Int) {
        binding.onViewBinding {
            AnimatorSet().apply {
                playTogether(
                    getFadeOutSkipAnimator(),
                    getFadeOutDescriptionAnimator(),
                    overlayView.getCardFadeOutAnimator(),
                    overlayView.getBorderFadeOutAnimator()
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Both buttons are turned back on for the new step, because the final step
                        // had disabled skip.
                        showNextButton = true
                        showSkipButton = true
                        initCardAnimation(rect, cornerRadius, getString(description))
                    }
                })
            }.start()
        }
    }

    private fun initCardAnimation(rect: Rect, cornerRadius: Float, description: String) {
        // Stored so that fadeInDescription places the text below this rectangle.
        this.rect = rect
        binding.onViewBinding {
            overlayView.setRectangle(rect, cornerRadius)
            this.description.text = description
            // Only the initial list card gets the border animation. Later steps clear the flag
            // here.
            showBorder = false
            fadeInCard()
        }
    }

    private fun fadeInCard() {
        binding.onViewBinding {
            overlayView.startCardFadeInAnimation {
                // Runs once the card has faded in, so the border and description start only after
                // the highlight is visible.
                if (showBorder) {
                    startBorderAnimation()
                }
                fadeInDescription()
            }
        }
    }

    private fun startBorderAnimation() {
        binding.onViewBinding {
            overlayView.startBorderAnimation()
        }
    }

    private fun fadeOutDescription() {
        getFadeOutDescriptionAnimator()?.start()
    }

    /**
     * Returns null if the onViewBinding block does not run. fadeOutDescription then does nothing.
     */
    private fun getFadeOutDescriptionAnimator(): Animator? {
        var animator: Animator? = null
        binding.onViewBinding {
            animator = ObjectAnimator.ofFloat(description, "alpha", 0f).apply {
                duration = FADE_ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // INVISIBLE keeps the description's layout space, whereas the buttons
                        // become GONE.
                        description.visibility = View.INVISIBLE
                    }
                })
            }
        }
        return animator
    }

    private fun fadeInDescription() {
        binding.onViewBinding {
            // The text sits below the highlight by a fixed margin. For example, with rect.bottom
            // at 600 and a margin of 24, y becomes 624 px.
            description.y = rect.bottom + description.resources.getDimensionPixelSize(R.dimen.tutorial_overlay_description_margin_top).toFloat()
            description.alpha = 0f
            description.visibility = View.VISIBLE
            // The text waits 400 ms, then fades in over 400 ms, so buttons start 800 ms after the
            // card is shown.
            description.animate()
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

    private fun fadeInButtons() {
        // The flags set by the current step decide which buttons appear.
        if (showSkipButton) {
            fadeInSkip()
        }
        if (showNextButton) {
            fadeInNext()
        }
    }

    private fun fadeInNext() {
        binding.onViewBinding {
            next.alpha = 0f
            next.visibility = View.VISIBLE
            // A 2000 ms delay plus a 400 ms fade means next becomes clickable 2400 ms after the
            // description is visible.
            next.animate()
                .alpha(1f)
                .setDuration(FADE_ANIMATION_DURATION)
                .setStartDelay(BUTTON_ANIMATION_DELAY)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Enabled only after it is fully opaque, so a half-visible button cannot
                        // be tapped.
                        next.isEnabled = true
                    }
                })
        }
    }

    private fun fadeInSkip() {
        binding.onViewBinding {
            skip.alpha = 0f
            skip.visibility = View.VISIBLE
            skip.animate()
                .alpha(1f)
                .setDuration(FADE_ANIMATION_DURATION)
                .setStartDelay(BUTTON_ANIMATION_DELAY)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        skip.isEnabled = true
                    }
                })
        }
    }

    private fun fadeOutSkip(onEnd: () -> Unit) {
        binding.onViewBinding {
            // The start delay is reset to 0, because this view's animator still holds the 2000 ms
            // delay from fadeInSkip.
            skip.animate()
                .alpha(0f)
                .setDuration(FADE_ANIMATION_DURATION)
                .setStartDelay(0L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        skip.visibility = View.GONE
                        skip.isEnabled = false
                        // Called only after skip has fully faded and been removed from layout.
                        onEnd()
                    }
                })
        }
    }

    private fun getFadeOutSkipAnimator(): Animator? {
        var animator: Animator? = null
        binding.onViewBinding {
            animator = ObjectAnimator.ofFloat(skip, "alpha", 0f).apply {
                duration = FADE_ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        skip.visibility = View.GONE
                        skip.isEnabled = false
                    }
                })
            }
        }
        return animator
    }

    private fun getFadeOutNextAnimator(): Animator? {
        var animator: Animator? = null
        binding.onViewBinding {
            animator = ObjectAnimator.ofFloat(next, "alpha", 0f).apply {
                duration = FADE_ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        next.visibility = View.GONE
                        next.isEnabled = false
                    }
                })
            }
        }
        return animator
    }

    private fun onDismiss() {
        // Dismissal goes through the activity's back press instead of removing the fragment
        // directly.
        requireActivity().onBackPressed()
    }

    companion object {
        /**
         * All durations and delays are in milliseconds.
         */
        private val BUTTON_ANIMATION_DELAY = 2000L
        private val FADE_ANIMATION_DURATION = 400L
        private val FADE_IN_DESCRIPTION_DELAY = 400L
        private val CARD_RECTANGLE = "card_rectangle"
        private val CARD_CORNER_RADIUS = "card_corner_radius"

        /**
         * Puts the rectangle and radius into the arguments, which onViewCreated reads back under
         * the same keys.
         */
        fun newInstance(rect: Rect, cornerRadius: Float): PromosTutorialDialogFragment {
            val fragment = PromosTutorialDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(CARD_RECTANGLE, rect)
            bundle.putFloat(CARD_CORNER_RADIUS, cornerRadius)
            fragment.arguments = bundle
            return fragment
        }
    }
}
