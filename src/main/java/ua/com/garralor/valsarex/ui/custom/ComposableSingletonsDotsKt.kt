package ua.com.garralor.valsarex.ui.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda is created once when this object first loads, and every caller shares it.
 */
internal object ComposableSingletonsDotsKt {
    // Shared composable content drawing the dots indicator
    internal val lambda_1: @Composable () -> Unit = {
        Dots(Modifier, 18, 4)
    }
}
