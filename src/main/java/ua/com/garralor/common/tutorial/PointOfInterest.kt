/*
 * Holds one lettered tutorial marker: its anchor view, gravity, text, border flags, and offsets
 * that default to zero.
 */
package ua.com.garralor.common.tutorial

import android.view.View

data class PointOfInterest(
    val view: View,
    val gravity: Int,
    val titleChar: Char,
    val desc: String,
    val onHorizontalBorder: Boolean,
    val onVerticalBorder: Boolean,
    val horizontalOffset: Int = 0,
    val verticalOffset: Int = 0,
)
