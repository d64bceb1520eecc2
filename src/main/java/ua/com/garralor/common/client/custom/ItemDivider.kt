package ua.com.garralor.common.client.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items apart and paints the space in [color]: [rightSpace] to the right of each item for a
 * VERTICAL divider (a line between neighbours in a row), [bottomSpace] under each item for a
 * HORIZONTAL one.
 */
class ItemDivider(
    private val orientation: Int,
    @ColorInt color: Int,
    private val rightSpace: Int = 0,
    private val bottomSpace: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) outRect.right = rightSpace else outRect.bottom = bottomSpace
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + rightSpace).toFloat(), child.bottom.toFloat(), paint
                )
            } else {
                c.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + bottomSpace).toFloat(), paint
                )
            }
        }
    }
}
