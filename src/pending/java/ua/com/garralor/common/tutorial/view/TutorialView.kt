package ua.com.garralor.common.tutorial.view

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import ua.com.garralor.common.extension.getLocationOnScreen
import ua.com.garralor.common.tutorial.Insets

/**
 * Returns the screen box from the first view's top-left to the last view's bottom-right, widened
 * by the optional insets; an empty list throws on first().
 */
internal fun getRectOnScreen(views: List<View>, inset: Insets?): Rect {
    return views.first().getLocationOnScreen().let { (x, y) ->
        val rect = Rect(x + (inset?.left ?: 0), y + (inset?.top ?: 0), -1, -1)

        val right = inset?.right ?: 0
        val bottom = inset?.bottom ?: 0

        // With several views the box assumes the last one sits lowest and furthest right.
        if (views.size > 1) {
            views.last().let {
                val (x1, y1) = it.getLocationOnScreen()
                rect.right = x1 + it.width + right
                rect.bottom = y1 + it.height + bottom
            }
        } else {
            rect.right = x + views[0].width + right
            rect.bottom = y + views[0].height + bottom
        }

        return rect
    }

}
