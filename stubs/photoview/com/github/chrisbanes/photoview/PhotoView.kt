// Stand-in for com.github.chrisbanes:PhotoView (not served by Maven Central or Google): an image
// view that zooms with two fingers (1x to 3x), pans while zoomed and returns to 1x on a double tap.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            zoom.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            applyZoom()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= MIN_SCALE) return false
            zoom.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom.reset()
            scale = MIN_SCALE
            applyZoom()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    /** The current zoom, 1 when the whole image is shown. */
    fun getScale(): Float = scale

    private fun applyZoom() {
        scaleType = if (scale <= MIN_SCALE) ScaleType.FIT_CENTER else ScaleType.MATRIX
        if (scale > MIN_SCALE) {
            // The zoom is applied on top of the fit-centre placement of the picture
            val base = Matrix()
            val d = drawable
            if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
                val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
                base.setScale(fit, fit)
                base.postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
            }
            base.postConcat(zoom)
            imageMatrix = base
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the view keeps the gesture from the pager around it
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.pointerCount > 1)
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
