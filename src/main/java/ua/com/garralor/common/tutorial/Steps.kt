/*
 * Helpers that make Insets from one uniform value, from vertical and horizontal values, or from a
 * sub-rectangle of a view.
 */
package ua.com.garralor.common.tutorial

import android.graphics.Rect
import android.view.View

fun Insets(around: Int) = Insets(
    left = around,
    top = around,
    right = around,
    bottom = around
)

fun Insets(
    vertical: Int = 0,
    horizontal: Int = 0
) = Insets(
    left = horizontal,
    top = vertical,
    right = horizontal,
    bottom = vertical
)

/**
 * Negative edges shrink the view to rect, e.g. width 100, rect.right 80 gives right -20.
 */
fun View.asInsets(
    rect: Rect
) = Insets(
    left = -rect.left,
    top = -rect.top,
    right = -(width - rect.right),
    bottom = -(height - rect.bottom)
)
