package ua.tortevio.core.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The arrow of a foldable block: down while collapsed (it opens), up while expanded.
 */
@Composable
fun CollapseExpandIcon(collapsed: Boolean, modifier: Modifier = Modifier) = Icon(
    imageVector = if (collapsed) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
    contentDescription = null,
    modifier = modifier,
)
