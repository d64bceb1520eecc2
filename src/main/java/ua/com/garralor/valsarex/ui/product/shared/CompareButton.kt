/*
 * Draws a square compare toggle by hosting a plain ImageView inside Compose. setCompared restyles
 * the ImageView from the compared flag whenever it recomposes. While loading, a centered spinner
 * is laid over it.
 */
package ua.com.garralor.valsarex.ui.product.shared

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.garralor.valsarex.ui.product.wishlist.setCompared

@Composable
fun CompareButton(
    modifier: Modifier = Modifier,
    compared: Boolean,
    loading: Boolean,
    onClick: (() -> Unit)? = null,
    size: Dp = 32.dp,
) {
    Box(
        modifier
            .size(size),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = ::ImageView,
            modifier = onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier,
            update = { it.setCompared(compared) }
        )

        if (loading) {
            // With the default 32.dp size, the spinner is about 26.7.dp wide with a 1.92.dp
            // stroke, so it stays inside the box.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size / 1.2f)
                    .align(Alignment.Center),
                strokeWidth = size * 0.06f
            )
        }
    }
}
