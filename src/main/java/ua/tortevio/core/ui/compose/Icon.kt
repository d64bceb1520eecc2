package ua.tortevio.core.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/**
 * A decorative icon; without a tint the drawable keeps its own colours.
 */
@Composable
fun Icon(@DrawableRes drawable: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(painterResource(drawable), null, modifier, tint)

@Composable
fun Icon(imageVector: ImageVector, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(imageVector, null, modifier, tint)
