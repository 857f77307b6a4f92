/*
 * Fades a single target view in and out by driving its alpha from two ValueAnimators. setTarget
 * must be called first, because the view is held weakly and every step silently does nothing while
 * the reference is empty. Showing makes the view visible at alpha 0 and fades it to 1. Hiding
 * fades from the current alpha to 0 and then sets the view to GONE. Each call first cancels the
 * opposite animation.
 */
package com.solravel.app.screen.main.utils.progress

import android.animation.ValueAnimator
import android.view.View
import java.lang.ref.WeakReference

class AlphaAnimator {

    private var viewReference: WeakReference<View> = WeakReference(null)

    private val showAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(220)

    private val updateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            viewReference.get()?.let { view ->
                view.alpha = valueAnimator.animatedValue as Float
            }
        }
    }

    private val hideAnimator = ValueAnimator.ofFloat(1f, 0f)
            .setDuration(300)
            .apply {
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                        updateListener.onAnimationUpdate(valueAnimator)
                        // The view is removed from layout only when the fade fully completes, so a
                        // hide cancelled midway leaves the view visible.
                        if (valueAnimator.animatedFraction == 1f)
                            viewReference.get()?.visibility = View.GONE

                    }
                })
            }

    init {
        showAnimator.addUpdateListener(updateListener)
    }

    fun showProgress() {
        hideAnimator.cancel()
        val view = viewReference.get()
        // A show that is already running is left alone rather than restarted from zero.
        if (!showAnimator.isStarted) {
            view?.alpha = 0f
            view?.visibility = View.VISIBLE
            showAnimator.start()
        }

    }

    fun hideProgress() {
        showAnimator.cancel()
        // Only a view that is currently visible is faded out, so a view that is already GONE is
        // not faded again.
        viewReference.get()?.also { view ->
            if (!hideAnimator.isStarted && view.visibility == View.VISIBLE) {
                // Hide time is scaled by the current alpha using the show duration. For example,
                // alpha 0.5 with 220 ms gives 110 ms, so the 300 ms set above is always
                // overridden.
                val duration = view.alpha * showAnimator.duration
                hideAnimator.setFloatValues(view.alpha, 0f)
                hideAnimator.duration = duration.toLong()
                hideAnimator.start()
            }
        }
    }

    /**
     * This changes only the fade-in length, but it also shortens or lengthens hides through the
     * scaling in hideProgress.
     */
    fun setDuration(duration: Long) {
        showAnimator.duration = duration
    }

    fun setTarget(view: View) {
        viewReference = WeakReference(view)
    }

}
