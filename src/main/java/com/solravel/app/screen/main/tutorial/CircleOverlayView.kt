/*
 * Draws a dimmed full-view overlay with a transparent hole at a circle, plus a dark disc over that
 * hole whose alpha and radius are animated. setCircle supplies the geometry, then the fade methods
 * change the paint alphas, and their doOnEnd callbacks let callers chain the steps. Every animator
 * writes into the shared paints or the cx, cy and radius fields and calls invalidate, so onDraw
 * repaints from that state. Revealing the hole starts a pulse that reuses one stored AnimatorSet
 * and restarts it after each run until stopCirclePulseAnimation cancels it.
 */
package com.solravel.app.screen.main.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import com.solravel.app.R

class CircleOverlayView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var eraserPaint: Paint = Paint()
    private var backgroundPaint: Paint = Paint()
    private var circlePaint: Paint = Paint()

    /**
     * Target alpha for both the background and the disc; the fades run between 0 and this value.
     */
    private val backgroundAlpha = resources.getInteger(R.integer.tutorial_overlay_background_alpha)

    private var cx: Float = 0f
    private var cy: Float = 0f
    private var radius: Float = 0f

    /**
     * Radius from setCircle. Each pulse scales from this value rather than from the animated
     * radius, so repeated pulses do not drift.
     */
    private var initialRadius: Float = 0f

    private var pulseAnimator: AnimatorSet? = null

    /**
     * Shared by both pulse animators and writes the radius that onDraw uses.
     */
    private val pulseAnimatorListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
        radius = valueAnimator.animatedValue as Float
        invalidate()
    }

    /** LIFECYCLE *************************************************************/

    init {
        // Software layer so the CLEAR xfermode cuts a hole through the background
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        eraserPaint.color = Color.BLACK
        eraserPaint.style = Paint.Style.FILL
        // CLEAR turns every pixel this paint covers transparent, whatever its colour.
        eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = resources.getColor(R.color.tutorial_overlay_background, null)

        circlePaint.color = Color.BLACK
        // The disc starts at the background's strength, so the hole stays covered until the disc
        // fades.
        circlePaint.alpha = backgroundAlpha
    }

    /** PUBLIC METHODS *********************************************************/

    fun setCircle(cx: Float, cy: Float, radius: Float) {
        this.cx = cx
        this.cy = cy
        // Stores the base radius for later pulses; radius is also set so the next draw uses it at
        // once.
        this.initialRadius = radius

        this.radius = radius
    }

    /**
     * Raises the background and disc alpha together from 0 to backgroundAlpha over 400 ms, then
     * calls doOnEnd. The disc fades in with the background, so the hole stays covered.
     */
    fun startBackgroundFadeInAnimation(doOnEnd: () -> Unit) {
        ValueAnimator.ofInt(0, backgroundAlpha).apply {
            duration = FADE_ANIMATION_DURATION
            addUpdateListener {
                backgroundPaint.alpha = it.animatedValue as Int
                circlePaint.alpha = it.animatedValue as Int

                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    doOnEnd.invoke()
                }
            })
            start()
        }
    }

    /**
     * Lowers only the disc alpha from backgroundAlpha to 0 after startDelay ms, which reveals the
     * hole. When it ends, it starts the pulse and then calls doOnEnd.
     */
    fun startCircleFadeInAnimation(startDelay: Long, doOnEnd: () -> Unit) {
        ValueAnimator.ofInt(backgroundAlpha, 0).apply {
            duration = FADE_ANIMATION_DURATION
            this.startDelay = startDelay
            addUpdateListener {
                circlePaint.alpha = it.animatedValue as Int
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startCirclePulseAnimation()

                    doOnEnd.invoke()
                }
            })
            start()
        }
    }

    /**
     * Raises the disc alpha back to backgroundAlpha and covers the hole again. It does not stop a
     * running pulse.
     */
    fun startCircleFadeOutAnimation() {
        ValueAnimator.ofInt(0, backgroundAlpha).apply {
            duration = FADE_ANIMATION_DURATION
            addUpdateListener {
                circlePaint.alpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun startCirclePulseAnimation() {

        // Grows the radius to 1.2 times initialRadius over 260 ms, and the second animator shrinks
        // it back. For example, a radius of 100 goes to 120 and back to 100.
        val firstAnimator = ValueAnimator.ofFloat(initialRadius, initialRadius * CIRCLE_PULSE_RADIUS_FACTOR).apply {
            duration = CIRCLE_PULSE_DURATION
            addUpdateListener(pulseAnimatorListener)
        }
        val secondAnimator = ValueAnimator.ofFloat(initialRadius * CIRCLE_PULSE_RADIUS_FACTOR, initialRadius).apply {
            duration = CIRCLE_PULSE_DURATION
            addUpdateListener(pulseAnimatorListener)
        }

        pulseAnimator = AnimatorSet().also {
            it.play(firstAnimator).before(secondAnimator)
            it.addListener(object : AnimatorListenerAdapter() {

                // AnimatorSet also calls onAnimationEnd after a cancel. This flag keeps that call
                // from restarting the loop.
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                    invalidate()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        // Replays the same set after an 800 ms pause. The delay applies only to
                        // these repeats, not to the first run.
                        pulseAnimator?.startDelay = CIRCLE_PULSE_START_DELAY
                        pulseAnimator?.start()
                    }
                }
            })
        }

        pulseAnimator?.start()
    }

    fun stopCirclePulseAnimation() {
        // The cancel sets the listener's flag, which ends the loop. Clearing the field means a
        // later stop call does nothing.
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    /** VIEW METHODS ***********************************************************/

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Background
        canvas?.drawPaint(backgroundPaint)
        // The background is painted first and then erased inside the circle. The disc is then
        // drawn into the cleared hole with circlePaint's current alpha.
        canvas?.drawCircle(cx, cy, radius, eraserPaint)

        // Circle
        canvas?.drawCircle(cx, cy, radius, circlePaint)
    }

    /** COMPANION **************************************************************/

    companion object {
        /**
         * Durations are in milliseconds.
         */
        private const val FADE_ANIMATION_DURATION = 400L
        private const val CIRCLE_PULSE_DURATION = 260L
        private const val CIRCLE_PULSE_START_DELAY = 800L

        private const val CIRCLE_PULSE_RADIUS_FACTOR = 1.2f
    }
}
