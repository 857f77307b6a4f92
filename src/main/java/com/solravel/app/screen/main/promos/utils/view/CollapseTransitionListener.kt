package com.solravel.app.screen.main.promos.utils.view

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Reports each finished transition of a collapsing header: collapsed when the motion layout came to
 * rest in its end state, expanded otherwise.
 */
class CollapseTransitionListener(
    private val onTransitionFinishedListener: (isCollapsed: Boolean) -> Unit
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onTransitionFinishedListener(motionLayout != null && currentId == motionLayout.endState)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
