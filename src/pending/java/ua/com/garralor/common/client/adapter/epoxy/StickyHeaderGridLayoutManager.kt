package ua.com.garralor.common.client.adapter.epoxy

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid layout manager for Epoxy lists with header models. A scroll requested before the list is
 * laid out is kept in [scrollPosition]/[scrollOffset] and applied after the next layout by
 * [StickyHeaderGridLayoutManagerBindStickyHeaderClosure].
 */
class StickyHeaderGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    var scrollPosition = RecyclerView.NO_POSITION
        private set
    var scrollOffset = Int.MIN_VALUE
        private set

    private var recyclerView: RecyclerView? = null

    fun setScrollState(position: Int, offset: Int) {
        scrollPosition = position
        scrollOffset = offset
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val view = recyclerView
        if (itemCount == 0 && view != null) {
            // Nothing is laid out yet: keep the request for the first layout.
            setScrollState(position, offset)
            view.viewTreeObserver.addOnGlobalLayoutListener(StickyHeaderGridLayoutManagerBindStickyHeaderClosure(view, this))
            return
        }
        super.scrollToPositionWithOffset(position, offset)
    }
}
