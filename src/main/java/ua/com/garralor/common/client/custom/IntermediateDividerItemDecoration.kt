package ua.com.garralor.common.client.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import kotlin.math.roundToInt
import ua.com.garralor.common.extension.dpToPx

class IntermediateDividerItemDecoration(
    private val orientation: Int,
    @ColorInt private val color: Int? = null,
    @ColorRes private val colorId: Int? = null,
    private val width: Int = 1.dpToPx(),
    private val height: Int = 1.dpToPx(),
    private val leftInset: Int = 0,
    private val rightInset: Int = 0,
    private val topInset: Int = 0,
    private val bottomInset: Int = 0,
) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    private val bounds = Rect()

    init {
        // Only the two RecyclerView orientations are accepted; anything else fails at
        // construction.
        if (orientation != VERTICAL && orientation != HORIZONTAL) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL",
            )
        }
    }

    private fun getDrawable(context: Context): Drawable? {
        // The drawable is built once and cached; colorId wins over color, and with neither there
        // is no divider at all.
        return drawable ?: ((colorId?.let { ContextCompat.getColor(context, it) } ?: color)
            ?.let { ColorDrawable(it) }).also { drawable = it }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val context = parent.context
        val drawable = getDrawable(context) ?: return

        if (orientation == VERTICAL) {
            drawVertical(c, parent, drawable)
        } else {
            drawHorizontal(c, parent, drawable)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView, drawable: Drawable) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding, dividers span and are clipped to the padded area; otherwise they
        // span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = 0
            right = parent.width
        }

        var childCount = parent.childCount

        if (parent.layoutManager is GridLayoutManager) {
            // In a grid the last row gets no divider, so its items are dropped from the loop: 10
            // children over 3 spans drops 1, 9 drops a full row of 3.
            val itemCountToMoreLineInLastRow =
                childCount % (parent.layoutManager as GridLayoutManager).spanCount
            childCount -= if (itemCountToMoreLineInLastRow == 0) {
                (parent.layoutManager as GridLayoutManager).spanCount
            } else {
                itemCountToMoreLineInLastRow
            }
        }

        // Stops one short so no divider follows the last remaining child.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(
                child,
                bounds,
            )
            val height =
                if (drawable.intrinsicHeight != -1) drawable.intrinsicHeight else height
            // Adding translationY keeps dividers attached to items during animations.
            val top = bounds.bottom + child.translationY.roundToInt()
            val bottom = top
            // The divider sits inside the bottom of each item's decorated bounds, ending at the
            // bottom edge.
            drawable.setBounds(left + leftInset, top - height, right - rightInset, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView, drawable: Drawable) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom,
            )
        } else {
            top = 0
            bottom = parent.height
        }

        var childCount = parent.childCount

        if (parent.layoutManager is GridLayoutManager) {
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            // In a horizontal grid only the first spanCount children are walked.
            if (childCount > spanCount) childCount = spanCount
        }

        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            val width = if (drawable.intrinsicWidth != -1) drawable.intrinsicWidth else width
            val right = bounds.right + child.translationX.roundToInt()
            // The divider is drawn inside the right edge of the item's decorated bounds.
            val left = right - width
            drawable.setBounds(left, top + topInset, right, bottom - bottomInset)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val drawable = getDrawable(parent.context)
        if (drawable == null) {
            // With no colour there is no divider, so no space is reserved.
            outRect.set(0, 0, 0, 0)
            return
        }

        if (orientation == VERTICAL) {
            if (parent.layoutManager is GridLayoutManager) {
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount

                var count = parent.adapter?.itemCount
                count = count?.rem(spanCount)

                // A remainder of 0 means the last row is full, so that whole row is excluded: 9
                // items over 3 spans leaves positions 6 to 8 without offset.
                if (count != null && count == 0) count += spanCount

                // Items in the last row get no bottom offset; every earlier item reserves the
                // divider height.
                if ((parent.adapter?.itemCount ?: 0) - (count
                        ?: 0) - 1 < parent.getChildAdapterPosition(view)
                ) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, if (drawable.intrinsicHeight != -1) drawable.intrinsicHeight else height)
                }
            } else {
                // Linear lists reserve space under every item except the last adapter position.
                if (parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(view)) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, if (drawable.intrinsicHeight != -1) drawable.intrinsicHeight else height)
                }
            }
        } else {
            if (parent.layoutManager is GridLayoutManager) {
                var count = parent.childCount
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                if (count > spanCount) count = spanCount

                // Only positions that are multiples of the clamped count get a right offset.
                if (parent.getChildAdapterPosition(view) % count != 0) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, if (drawable.intrinsicWidth != -1) drawable.intrinsicWidth else width, 0)
                }
            } else {
                if (parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(view)) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, if (drawable.intrinsicWidth != -1) drawable.intrinsicWidth else width, 0)
                }
            }
        }
    }
}
