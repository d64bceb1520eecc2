package ua.tortevio.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * A text size as a length on screen, so an icon can be sized to the text beside it.
 */
val TextUnit.dp: Dp
    @Composable get() = with(LocalDensity.current) { toDp() }
