/*
 * Holds a location's display name, tint colour and click action for the UI.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.compose.ui.graphics.Color

data class LocationModel(
    val name: String,
    val tint: Color,
    val onClick: () -> Unit,
)
