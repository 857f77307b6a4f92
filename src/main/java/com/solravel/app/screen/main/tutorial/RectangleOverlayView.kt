/*
 * Draws a dimmed full-screen overlay with a rounded-rectangle window whose look is driven entirely
 * by paint alphas that animators change before invalidating. Callers set the rectangle, fade in
 * the background (background and card fill rise together), then fade the card fill to zero to open
 * the window, and start a looping border pulse. The listener on the view consumes every touch. A
 * press inside the rectangle while the card is clickable cancels the pulse, notifies the promos
 * listener, and fades the card back in and the border out, after which the rectangle is dropped.
 */
package com.solravel.app.screen.main.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solravel.app.R

class RectangleOverlayView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    companion object {
        private const val FADE_ANIMATION_DURATION = 400L
        private const val BACKGROUND_FADE_IN_DURATION = 800L
        private const val BORDER_FADE_DURATION = 530L
        private const val PULSE_DELAY = 260L
    }

    /**
     * Null means no window is drawn; it is set to null again when the card fade-out ends.
     */
    private var rect: RectF? = null

    private var eraserPaint: Paint = Paint();
    private var backgroundPaint: Paint = Paint()
    private var cardPaint: Paint = Paint()
    private var borderPaint = Paint()
    private val backgroundAlpha =
        resources.getInteger(R.integer.tutorial_overlay_background_alpha)

    private var cornerRadius: Float = 0f;
    private var pulseAnimator = AnimatorSet()

    private var isCardClickable = false
    private var drawBorder = false

    /**
     * Must be assigned before a clickable card is tapped, since reading an unset lateinit throws.
     */
    lateinit var onPromosClickedListener: () -> Unit

    private val pulseAnimatorListener: ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            borderPaint.alpha = animation.animatedValue as Int
            invalidate()
        }

    /**
     * The hit test compares raw screen coordinates against the rectangle that onDraw uses in view
     * coordinates.
     */
    private val onTouchListener: OnTouchListener = OnTouchListener { view, motionEvent ->
        if (isCardClickable && motionEvent != null && rect != null) {
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN &&
                rect!!.contains(motionEvent.rawX, motionEvent.rawY)
            ) {
                pulseAnimator.cancel()
                onPromosClickedListener()
                startCardFadeOutAnimation()
                startBorderFadeOutAnimation()
            }
        }
        // Returning true for every event makes the overlay swallow all touches, including those
        // outside the rectangle.
        return@OnTouchListener true
    }

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint makes pixels
        // transparent rather than painting over what lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        eraserPaint.color = 0xFF000000.toInt()
        eraserPaint.style = Paint.Style.FILL
        eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = resources.getColor(R.color.tutorial_overlay_background, null)
        backgroundPaint.alpha = 0

        cardPaint.color = 0xFF000000.toInt();
        cardPaint.alpha = backgroundAlpha

        borderPaint.color = resources.getColor(R.color.tutorial_overlay_stroke, null)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = resources.getDimensionPixelSize(
            R.dimen.tutorial_overlay_stroke_width
        ).toFloat()
        borderPaint.alpha = 0
        setOnTouchListener(onTouchListener)
    }

    /**
     * The Rect is copied into a RectF. postInvalidate lets this be called off the UI thread.
     */
    fun setRectangle(rect: Rect, cornerRadius: Float = 0f) {
        this.rect = RectF(rect)
        this.cornerRadius = cornerRadius
        postInvalidate()
    }

    fun startBackgroundFadeInAnimation(onEnd: () -> Unit) {
        val fadeInBackgroundAnimation = getBackgroundFadeInAnimator()
        fadeInBackgroundAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd.invoke()
            }
        })
        fadeInBackgroundAnimation.start()
    }

    private fun getBackgroundFadeInAnimator(): Animator {
        // Background and card share one value, so the card area looks like the rest of the dim
        // layer until the card fades in. Halfway through the 800 ms, both are at about half of
        // backgroundAlpha.
        return ValueAnimator.ofInt(0, backgroundAlpha).apply {
            duration = BACKGROUND_FADE_IN_DURATION
            addUpdateListener { animator ->
                backgroundPaint.alpha = animator.animatedValue as Int
                cardPaint.alpha = animator.animatedValue as Int
                invalidate()
            }
        }
    }

    fun startCardFadeInAnimation(onEnd: () -> Unit) {
        val animator = getCardFadeInAnimator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd.invoke()
            }
        })
        animator.start()
    }

    private fun getCardFadeInAnimator(): Animator {
        // Counts down to 0, which leaves the cleared window fully transparent.
        return ValueAnimator.ofInt(backgroundAlpha, 0).apply {
            duration = FADE_ANIMATION_DURATION
            addUpdateListener { animator ->
                cardPaint.alpha = animator.animatedValue as Int
                invalidate()
            }
        }
    }

    fun startBorderAnimation() {
        getBorderPulseAnimator().start()
    }

    /**
     * One cycle takes 1320 ms: 530 ms up to full stroke alpha, a 260 ms delay, then 530 ms back
     * down.
     */
    private fun getBorderPulseAnimator(): Animator {
        drawBorder = true
        val firstAnimator =
            ValueAnimator.ofInt(0, 255).apply {
                duration = BORDER_FADE_DURATION
                addUpdateListener(pulseAnimatorListener)
            }

        val secondAnimator = ValueAnimator.ofInt(255, 0).apply {
            duration = BORDER_FADE_DURATION
            startDelay = PULSE_DELAY
            addUpdateListener(pulseAnimatorListener)
        }

        pulseAnimator.play(firstAnimator).before(secondAnimator)
        // Keeps repeating the pulse until it is cancelled
        pulseAnimator.addListener(object : AnimatorListenerAdapter() {
            private var isCancelled = false

            // Cancelling also triggers onAnimationEnd, so the flag stops the restart. The stroke
            // is left fully opaque so the border fade-out can start from 255.
            override fun onAnimationCancel(animation: Animator) {
                isCancelled = true
                borderPaint.alpha = 255
                invalidate()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCancelled) {
                    // Restarting the set from its own end listener is what makes the pulse repeat.
                    pulseAnimator.start()
                }
            }
        })
        return pulseAnimator;
    }

    fun setCardClickable(isClickable: Boolean) {
        isCardClickable = isClickable
    }

    fun setPromosClickListener(listener: () -> Unit) {
        onPromosClickedListener = listener
    }

    fun startCardFadeOutAnimation() {
        getCardFadeOutAnimator().start();
    }

    /**
     * Despite the name, the card alpha rises from 0 back to backgroundAlpha, so the window fills
     * in to match the dimmed background. Clearing rect at the end then leaves only the background
     * paint.
     */
    fun getCardFadeOutAnimator(): Animator {
        return ValueAnimator.ofInt(0, backgroundAlpha).apply {
            duration = FADE_ANIMATION_DURATION
            addUpdateListener { animator ->
                cardPaint.alpha = animator.animatedValue as Int
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rect = null;
                }
            })
        }
    }

    fun startBorderFadeOutAnimation() {
        getBorderFadeOutAnimator().start()
    }

    /**
     * Reuses the pulse listener, so each step sets borderPaint.alpha and redraws. drawBorder turns
     * off only after the alpha reaches 0.
     */
    fun getBorderFadeOutAnimator(): Animator {
        return ValueAnimator.ofInt(255, 0).apply {
            duration = FADE_ANIMATION_DURATION
            addUpdateListener(pulseAnimatorListener)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    drawBorder = false
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // drawPaint covers the whole canvas with the dim colour, using the current background
        // alpha.
        canvas?.drawPaint(backgroundPaint)
        rect?.let {
            // Clearing first removes the dim layer under the shape. The card fill is then drawn on
            // top, so with card alpha 0 the shape is a clear hole.
            canvas?.drawRoundRect(it, cornerRadius, cornerRadius, eraserPaint)
            canvas?.drawRoundRect(rect!!, cornerRadius, cornerRadius, cardPaint)
            if (drawBorder) {
                // The stroke follows the same rounded outline and is drawn last, so it stays above
                // the card fill.
                canvas?.drawRoundRect(rect!!, cornerRadius, cornerRadius, borderPaint)
            }
        }
    }
}
