package ua.tortevio.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A two-thumb slider in the app's theme colours.
 */
@Composable
fun RangeSlider(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
) = androidx.compose.material3.RangeSlider(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    valueRange = valueRange,
)
