/*
 * Drives the camera scan overlay's view animations and draws the triangle-notch bitmaps used to
 * mark a traced element. The warning icon has one reusable pulsing animator: animateIcon creates,
 * retargets or restarts it, and stopIconAnimation or endCurrentIconAnimation ends it.
 * animateScannedBitmapToTop pops a view larger and back, and only when that finishes does
 * moveViewToTop slide it upward, recording the view's first y so later runs start from the same
 * place. The bitmap helpers either cut a notch into a copy of a given bitmap or paint a line and
 * filled triangle into a new bitmap sized to an ImageView.
 */
package com.solravel.app.screen.main.scan.camera.utils.overlay

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.widget.ImageView
import com.solravel.app.R
import com.solravel.app.utils.extension.drawTriangle
import com.solravel.app.utils.extension.setViewVisibility
import javax.inject.Inject

class CameraOverlayHelper @Inject constructor() {

    /**
     * Kept between calls so a later animateIcon can retarget or restart the same animator instead
     * of stacking new ones.
     */
    private var currentIconAnimation: ObjectAnimator? = null
    private var imageMoveToTopAnimation: ObjectAnimator? = null
    /**
     * Stays null until the first slide; afterwards it holds the view's original y and is never
     * cleared.
     */
    private var snapShotYStartPos: Float? = null

    /**
     * translation.first is the single X target, while translation.second holds one or more Y
     * keyframes.
     */
    fun animateIcon(scanInfoWarningIcon: ImageView, translation: Pair<Float, FloatArray>) {
        scanInfoWarningIcon.setViewVisibility(true)
        // A running animation gets its targets updated, a stopped one is restarted,
        // otherwise a new pulsing animation is created
        currentIconAnimation?.let { runningAnimation ->
            if (runningAnimation.isRunning) {
                runningAnimation.run {
                    val translationPropX = values.firstOrNull {
                        it.propertyName == PROPERTY_TRANSLATION_X
                    }
                    val translationPropY = values.firstOrNull {
                        it.propertyName == PROPERTY_TRANSLATION_Y
                    }
                    translationPropX?.setFloatValues(translation.first)
                    translationPropY?.setFloatValues(*translation.second)
                }
            } else {
                // A stopped animator restarts with the values it already holds; the new
                // translation is not applied on this path.
                runningAnimation.start()
            }
        } ?: run {
            // Each holder gets only end values, so it animates from the view's current property to
            // these targets.
            currentIconAnimation = ObjectAnimator.ofPropertyValuesHolder(
                scanInfoWarningIcon,
                PropertyValuesHolder.ofFloat(PROPERTY_SCALE_X, ICON_ANIMATION_SCALING),
                PropertyValuesHolder.ofFloat(PROPERTY_SCALE_Y, ICON_ANIMATION_SCALING),
                PropertyValuesHolder.ofFloat(PROPERTY_ALPHA, ICON_ANIMATION_ALPHA),
                PropertyValuesHolder.ofFloat(PROPERTY_TRANSLATION_X, translation.first),
                PropertyValuesHolder.ofFloat(PROPERTY_TRANSLATION_Y, *translation.second)
            ).apply {
                this.duration = PULSING_ICON_ANIM_TIME
                // Infinite repeat in REVERSE mode makes the icon grow to 1.2x and fade to 0.5
                // alpha, then go back, in 300 ms halves until ended.
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        }
    }

    fun stopIconAnimation(scanInfoWarningIcon: ImageView) {
        scanInfoWarningIcon.setViewVisibility(false)
        // The animator is ended but kept, so the next animateIcon takes the restart branch rather
        // than building a new one.
        currentIconAnimation?.end()
    }

    private fun moveViewToTop(
        scannedPageFrameBottomParent: View,
        bitmapHeight: Int,
        topOffset: Float
    ) {
        // Resetting y to the first recorded start keeps repeated slides from compounding; the
        // first call instead stores the current y.
        snapShotYStartPos
            ?.let { scannedPageFrameBottomParent.y = it }
            ?: let {
                snapShotYStartPos = scannedPageFrameBottomParent.y
            }
        imageMoveToTopAnimation = ObjectAnimator.ofFloat(
            scannedPageFrameBottomParent,
            PROPERTY_Y,
            calculateYPosition(bitmapHeight, topOffset)
        ).apply {
            this.duration = MOVE_TO_TOP_ANIM_TIME
            start()
        }
    }

    fun animateScannedBitmapToTop(
        scannedPageFrameBottomParent: View,
        bottom: Int,
        topOffset: Float
    ) {
        // repeatCount 1 with REVERSE scales to 1.4x and back, 150 ms each way, so the slide starts
        // about 300 ms after the call.
        ObjectAnimator.ofPropertyValuesHolder(
            scannedPageFrameBottomParent,
            PropertyValuesHolder.ofFloat(PROPERTY_SCALE_X, SCANNED_IMAGE_ANIMATION_SCALING),
            PropertyValuesHolder.ofFloat(PROPERTY_SCALE_Y, SCANNED_IMAGE_ANIMATION_SCALING)
        ).apply {
            duration = SCALE_UP_DOWN_ANIM_TIME
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The bottom value is used as the height when computing the slide target.
                    moveViewToTop(scannedPageFrameBottomParent, bottom, topOffset)
                }
            })
        }.start()
    }

    fun endCurrentIconAnimation() {
        currentIconAnimation?.end()
    }

    /**
     * Null until a slide has been started, so callers get null rather than false before the first
     * slide.
     */
    fun isImageAnimationRunning() = imageMoveToTopAnimation?.isRunning

    fun createBitmapWithBottomTriangle(bitmap: Bitmap, resources: Resources): Bitmap {
        // Draws on a mutable copy; the caller's bitmap is left unchanged.
        val newBitmap = bitmap.copy(bitmap.config!!, true)
        Canvas(newBitmap).apply {
            val clearPaint = Paint().apply {
                color = Color.BLACK
                style = Paint.Style.FILL
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            val traceablePaint = Paint().apply {
                color = Color.GRAY
                strokeWidth = resources.getDimensionPixelSize(
                    R.dimen.traceable_element_stroke_width
                ).toFloat()
            }
            val triangleHeight = resources.getDimensionPixelSize(
                R.dimen.traceable_element_triangle_height
            ).toFloat()
            val triangleWidth = resources.getDimensionPixelSize(
                R.dimen.traceable_element_triangle_width
            ).toFloat()
            var startX = 0f
            // On a Canvas built over a bitmap, the clip bounds are the bitmap's bounds, so this is
            // the bitmap's bottom edge.
            var startY = clipBounds.bottom.toFloat()
            val midX = (width.toFloat() / 2f)
            val midY = clipBounds.bottom.toFloat()
            var endX = midX - (triangleWidth / 2)
            var endY = clipBounds.bottom.toFloat()

            // The CLEAR mode makes the triangle fully transparent. With width 1000, bottom 500,
            // triangle 40 wide and 20 high, the apex is (500, 480) and the base runs from (480,
            // 500) to (520, 500).
            drawTriangle(
                midX,
                midY - triangleHeight,
                endX,
                endY,
                endX + triangleWidth,
                endY,
                clearPaint
            )
            // The four segments trace the bottom edge around the notch: (0,500) to (480,500), up
            // to (500,480), down to (520,500), then on to (1000,500) in the example above.
            drawLine(startX, startY, endX, endY, traceablePaint)
            startX = endX
            startY = endY
            endX = midX
            endY = midY - triangleHeight
            drawLine(startX, startY, endX, endY, traceablePaint)
            startX = endX
            startY = endY
            endX += triangleWidth / 2
            endY += triangleHeight
            drawLine(startX, startY, endX, endY, traceablePaint)
            startX = endX
            startY = endY
            endX = width.toFloat()
            endY = clipBounds.bottom.toFloat()
            drawLine(startX, startY, endX, endY, traceablePaint)
        }
        return newBitmap
    }

    fun initTriangleBitmap(traceableTriangle: ImageView, resources: Resources) {
        traceableTriangle.let { triangleImage ->
            @SuppressLint("UseKtx")
            val bitmap = if (triangleImage.width > 0 && triangleImage.height > 0) {
                Bitmap.createBitmap(
                    triangleImage.width,
                    triangleImage.height,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                null
            }
            bitmap?.let {
                Canvas(bitmap).apply {
                    // Clears the new bitmap to fully transparent before drawing.
                    drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    drawTraceableOnImage(resources)
                    triangleImage.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun Canvas.drawTraceableOnImage(resources: Resources) {
        val traceablePaint = Paint()
        val trianglePaint = Paint()
        traceablePaint.apply {
            color = resources.getColor(R.color.blue_violet, null)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimensionPixelSize(
                R.dimen.traceable_element_stroke_width
            ).toFloat()
            trianglePaint.color = color
            trianglePaint.style = Paint.Style.FILL
        }
        val triangleHeight = resources.getDimensionPixelSize(
            R.dimen.traceable_element_triangle_height
        ).toFloat()
        val triangleWidth = resources.getDimensionPixelSize(
            R.dimen.traceable_element_triangle_width
        ).toFloat()
        val midX = width / 2f
        val left = midX - triangleWidth / 2
        // Both paints share the blue-violet colour: a stroked line across the image at y =
        // triangleHeight, then a filled triangle whose apex is at the top centre (y 0) and whose
        // base sits on that line.
        drawLine(0f, triangleHeight, width.toFloat(), triangleHeight, traceablePaint)
        drawTriangle(
            midX,
            triangleHeight - triangleHeight,
            left,
            triangleHeight,
            left + triangleWidth,
            triangleHeight,
            trianglePaint
        )
    }

    /**
     * Moves the view's top edge, not its centre, to the given y over 200 ms.
     */
    fun animateArrowTo(view: View, bottom: Int) {
        ObjectAnimator.ofFloat(
            view,
            PROPERTY_Y,
            bottom.toFloat()
        ).apply {
            duration = TRACEABLE_ANIMATION_DURATION
            start()
        }
    }

    /**
     * Example: height 1000, topOffset 50 gives 50 + 100 - 1000 = -850. A view that is that tall
     * then ends with its bottom at 150, leaving only its lowest tenth visible below topOffset.
     */
    private fun calculateYPosition(bitmapHeight: Int, topOffset: Float): Float {
        val bitmapVisibleSpace = bitmapHeight * SCANNED_IMAGE_TOP_OFFSET
        return topOffset + bitmapVisibleSpace - bitmapHeight
    }

    companion object {
        private const val PROPERTY_TRANSLATION_X = "translationX"
        private const val PROPERTY_TRANSLATION_Y = "translationY"
        private const val PROPERTY_ALPHA = "alpha"
        private const val PROPERTY_SCALE_X = "scaleX"
        private const val PROPERTY_SCALE_Y = "scaleY"
        private const val PROPERTY_Y = "y"

        private const val SCALE_UP_DOWN_ANIM_TIME = 150L
        private const val SCANNED_IMAGE_ANIMATION_SCALING = 1.4f
        private const val PULSING_ICON_ANIM_TIME = 300L
        private const val ICON_ANIMATION_SCALING = 1.2f
        private const val ICON_ANIMATION_ALPHA = 0.5f
        private const val MOVE_TO_TOP_ANIM_TIME = 1800L
        private const val SCANNED_IMAGE_TOP_OFFSET = 0.1f
        private const val TRACEABLE_ANIMATION_DURATION = 200L
    }
}
