/*
 * RecyclerView extensions that play a layout animation resource and smooth-scroll a linear list
 * until the target item reaches the top.
 */
package ua.com.garralor.common.extension

import android.util.DisplayMetrics
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scheduleLayoutAnimation(resourceId: Int) {
    // The animation is set first so that the scheduled run uses it.
    setLayoutAnimation(this, resourceId)
    scheduleLayoutAnimation()
}

private fun setLayoutAnimation(view: RecyclerView, resourceId: Int) {
    val animation = AnimationUtils.loadLayoutAnimation(view.context, resourceId)

    view.layoutAnimation = animation
}

fun RecyclerView.smoothScrollToTop(position: Int) {
    // Throws if the layout manager is not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // At 480 dpi this gives 90 / 480 = 0.1875 ms per pixel.
            return 90f / displayMetrics.densityDpi
        }
    }

    smoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(smoothScroller)
}
