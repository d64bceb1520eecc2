package ua.com.garralor.common.client.adapter.epoxy

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderGridLayoutManagerBindStickyHeaderClosure(
    private val stickyHeader: View,
    private val manager: StickyHeaderGridLayoutManager
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs once after layout, when the list can finally honour the saved scroll position.
     */
    override fun onGlobalLayout() {
        // Only want this to run once
        stickyHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Manually load the saved scroll information and scroll the list
        if (manager.scrollPosition != RecyclerView.NO_POSITION) {
            manager.scrollToPositionWithOffset(
                manager.scrollPosition,
                manager.scrollOffset
            )

            // Clear the saved scroll state.
            manager.setScrollState(
                RecyclerView.NO_POSITION,
                Int.MIN_VALUE
            )
        }
    }
}
