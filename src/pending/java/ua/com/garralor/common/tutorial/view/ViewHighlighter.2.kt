package ua.com.garralor.common.tutorial.view

import android.view.Gravity.BOTTOM
import android.view.Gravity.END
import android.view.Gravity.LEFT
import android.view.Gravity.RIGHT
import android.view.Gravity.START
import android.view.Gravity.TOP
import android.view.View
import androidx.compose.ui.geometry.Offset
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getOffsetOnScreen

internal val CORNER_RADIUS = dpToPx(5f)
internal val POI_RADIUS = dpToPx(9f)
internal val POI_STROKE_WIDTH = dpToPx(1f)
val HIGHLIGHT_MARGIN = dpToPx(8)

// Combined gravities for the bottom corners of a view
private const val BOTTOM_LEFT = BOTTOM or START
/**
 * Matched by exact value, so a gravity carrying extra bits (e.g. with CENTER) falls to the centre
 * branch.
 */
private const val BOTTOM_RIGHT = BOTTOM or END

/**
 * Returns a screen-space anchor point on this view for the given gravity; offsets push the point
 * inward from top/bottom edges and outward past left/right edges. Unlisted gravities fall back to
 * the view's centre.
 */
internal fun View.getCenter(gravity: Int, centerVerticalOffset: Int, centerHorizontalOffset: Int): Offset {
    val viewCoordinates = getOffsetOnScreen()
    val left = viewCoordinates.x.toFloat()
    val top = viewCoordinates.y.toFloat()
    return when (gravity) {
        TOP -> Offset(x = left + width / 2f, y = top + centerVerticalOffset)
        BOTTOM -> Offset(left + width / 2f, top + height - centerVerticalOffset)
        LEFT, START -> Offset(left - centerHorizontalOffset, top + height / 2f)
        RIGHT, END -> Offset(
            left + width + centerHorizontalOffset,
            top + height / 2f
        )
        // Bottom-left anchors at a quarter of the width, bottom-right at three quarters; for a
        // 200px-wide view at x=0 that is x=50 and x=150.
        BOTTOM_LEFT -> Offset(left + width / 4f, top + height - centerVerticalOffset)
        BOTTOM_RIGHT -> Offset(
            left + width / 4f * 3,
            top + height - centerVerticalOffset
        )
        else -> Offset(left + width / 2f, top + height / 2f)
    }
}
