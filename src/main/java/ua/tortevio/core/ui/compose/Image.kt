package ua.tortevio.core.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A decorative image of a drawable resource.
 */
@Composable
fun Image(
    @DrawableRes drawable: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
) = androidx.compose.foundation.Image(painterResource(drawable), contentDescription, modifier, contentScale = contentScale)

@Composable
fun Image(imageVector: ImageVector, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    androidx.compose.foundation.Image(imageVector, null, modifier, contentScale = contentScale)
