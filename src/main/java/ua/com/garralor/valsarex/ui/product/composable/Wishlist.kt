/*
 * Draws a wishlist toggle: an ImageView hosted in Compose shows the activated state through
 * setWishlisted, and tapping it calls the model's toggle. While the model reports toggling, a
 * spinner is drawn over the icon's upper part, with all proportions derived from size.
 */
package ua.com.garralor.valsarex.ui.product.composable

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.tortevio.core.ui.compose.AppTheme
import ua.com.garralor.valsarex.ui.product.wishlist.setWishlisted

/**
 * The preview uses toggling = false, so it shows only the icon without the spinner.
 */
@Preview(showBackground = true)
@Composable
private fun Wishlist_Preview() {
    AppTheme {
        Wishlist(
            model = ProductWishlistModel(
                activated = true,
                toggle = {},
                toggling = false,
            ),
            size = 24.dp,
        )
    }
}

@Composable
fun Wishlist(modifier: Modifier = Modifier, model: ProductWishlistModel, size: Dp) {
    // The wishlist icon is slightly taller than it is wide
    Box(
        modifier = modifier.size(size, size * 1.16f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The factory builds the ImageView once; update runs again on recomposition, so a changed
        // activated value re-applies the icon state.
        AndroidView(factory = { ImageView(it) }, modifier = Modifier.clickable(
            onClick = model.toggle
        ), update = { it.setWishlisted(model.activated) })
        if (model.toggling) {
            // With size 24dp, the box is 27.84dp tall, the spinner is 15dp, its top padding is
            // about 4.44dp and its stroke is 1.44dp.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size / 1.6f)
                    .align(Alignment.TopCenter)
                    .padding(top = size / 5.4f),
                strokeWidth = size * 0.06f,
            )
        }
    }
}
