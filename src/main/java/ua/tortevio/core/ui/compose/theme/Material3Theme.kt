/*
 * Wraps content in MaterialTheme with the app's color scheme, the default Material 3 shapes and
 * the default type scale switched to AppFontFamily. Material3Typography passes all fifteen text
 * styles through makeDefault, which replaces only the font family, so sizes and weights stay at
 * their Material defaults. The typography and shapes are built once when the file loads and are
 * reused on every call.
 */
package ua.tortevio.core.ui.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Default Material shapes, held at top level so every call receives the same instance.
 */
private val Material3Shapes = Shapes()

private val Material3Typography = Typography().let {
    // Any style left out of this copy keeps the stock font. Any new style role must be listed here
    // to pick up AppFontFamily.
    it.copy(
        displayLarge = it.displayLarge.makeDefault(),
        displayMedium = it.displayMedium.makeDefault(),
        displaySmall = it.displaySmall.makeDefault(),
        headlineLarge = it.headlineLarge.makeDefault(),
        headlineMedium = it.headlineMedium.makeDefault(),
        headlineSmall = it.headlineSmall.makeDefault(),
        titleLarge = it.titleLarge.makeDefault(),
        titleMedium = it.titleMedium.makeDefault(),
        titleSmall = it.titleSmall.makeDefault(),
        bodyLarge = it.bodyLarge.makeDefault(),
        bodyMedium = it.bodyMedium.makeDefault(),
        bodySmall = it.bodySmall.makeDefault(),
        labelLarge = it.labelLarge.makeDefault(),
        labelMedium = it.labelMedium.makeDefault(),
        labelSmall = it.labelSmall.makeDefault()
    )
}
@Composable
fun Material3Theme(
    content: @Composable () -> Unit
) {

    // The light scheme is always used here, and nothing reads the system dark-mode setting.
    MaterialTheme(
        colorScheme = Material3ColorScheme,
        typography = Material3Typography,
        shapes = Material3Shapes,
        content = content
    )
}

/**
 * Only fontFamily changes. Each style's own weight is then matched against the weights registered
 * in AppFontFamily.
 */
private fun TextStyle.makeDefault() = copy(fontFamily = AppFontFamily)
