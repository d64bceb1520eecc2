/*
 * Scroll helpers for tutorials. One is a RecyclerView scroll to a position, in suspending and
 * callback forms, that calls done once scrolling goes idle. The other scrolls the enclosing
 * NestedScrollView when a view touches or crosses its top or bottom edge. The map keeps one
 * pending idle listener per RecyclerView, so a new call drops the previous listener first.
 */
package ua.com.garralor.common.tutorial

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getRectOnScreen
import java.util.WeakHashMap

private val pendingScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

suspend fun RecyclerView.scrollTo(pos: Int, direction: ScrollDirection) {
    suspendCallback { done ->
        scrollTo(pos, direction, done)
    }
}

/**
 * Returns the pixels scrolled, or null when no scroll was needed or no NestedScrollView encloses
 * the view.
 */
fun View.scrollTo(marginTop: Int = 0): Int? {
    var parent = this.parent as? ViewGroup
    while (parent != null && parent !is NestedScrollView) {
        parent = parent.parent as? ViewGroup
    }
    val bounds = this.getRectOnScreen()
    val scrollViewBounds = parent?.getRectOnScreen()
    // If scrollViewBounds is null then the view in need of scrolling is not inside a NestedScrollView
    return if (scrollViewBounds != null && (bounds.top <= scrollViewBounds.top || bounds.bottom >= scrollViewBounds.bottom)) {
        // Lands the view's bottom 4dp above the scroll view's bottom, e.g. bottom 900, scroll
        // bottom 800, 4dp = 12px gives offset 112.
        val offset = (bounds.bottom - scrollViewBounds.bottom) + dpToPx(4)
        (parent as NestedScrollView).scrollBy(0, offset)
        offset
    } else {
        null
    }
}

private fun RecyclerView.scrollTo(pos: Int, direction: ScrollDirection, done: () -> Unit) {
    // Removes the listener left by an earlier call, so an earlier done callback
    // cannot fire.
    pendingScrollListeners.remove(this)?.let { removeOnScrollListener(it) }
    // Halts any running scroll so the next idle state belongs to this scroll.
    stopScroll()

    // When the list cannot move that way, no state change would come, so done is called at once.
    if (canScrollVertically(direction.value)) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    done()
                    recyclerView.removeOnScrollListener(this)
                    pendingScrollListeners.remove(recyclerView)
                }
            }

        }.also { pendingScrollListeners[this] = it })

        object : LinearSmoothScroller(context) {

            // Aligns the target item's top with the list's top.
            override fun getVerticalSnapPreference() = SNAP_TO_START

        }.let {
            it.targetPosition = pos
            layoutManager?.startSmoothScroll(it)
        }
    } else {
        done()
    }
}
