package com.solravel.app.screen.main.utils.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solravel.app.databinding.LayoutProgressBarModalBinding

/**
 * A FrameLayout that lays a modal progress layer (layout_progress_bar_modal) over its content.
 * The layer fades in and out and, while shown, takes the touches meant for the content.
 */
class ModalProgressView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ProgressViewController {

    private val progressBinding =
        LayoutProgressBarModalBinding.inflate(LayoutInflater.from(context), this, false)

    private val alphaAnimator = AlphaAnimator().apply { setTarget(progressBinding.root) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the children from XML, so the layer is drawn above them.
        addView(progressBinding.root)
    }

    override fun showProgress(show: Boolean) {
        if (show) alphaAnimator.showProgress() else alphaAnimator.hideProgress()
    }
}
