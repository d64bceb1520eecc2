/*
 * Builds the backgrounds for PrimaryButton with DrawableBuilder. Both are rounded rectangles with
 * a 32dp corner radius, a fixed translucent fill when disabled and a ripple. One is filled with
 * the given color; the other is white, with a 1dp outline and a ripple in that color.
 */
@file:JvmName("PrimaryButtonKt")

package ua.com.garralor.common.view

import android.graphics.Color
import top.defaults.drawabletoolbox.DrawableBuilder
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx

internal val LAYOUT_ID = R.layout.common_primary_button

fun SolidPrimaryButtonBackground(color: Int) = DrawableBuilder()
    .rectangle()
    .cornerRadius(32.dpToPx())
    .solidColor(color)
    .solidColorDisabled(0x55ABB1BF)
    .ripple()
    .build()

fun StokedPrimaryButtonBackground(color: Int) = DrawableBuilder()
    .rectangle()
    .cornerRadius(32.dpToPx())
    .strokeWidth(1.dpToPx())
    .solidColor(Color.WHITE)
    .solidColorDisabled(0x55ABB1BF)
    .strokeColor(color)
    .ripple()
    .rippleColor(color)
    .build()
