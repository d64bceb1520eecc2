/*
 * Keeps two composable lambdas as single shared instances: one draws the edit icon and the other
 * renders CartItem with preview data.
 */
package ua.com.garralor.valsarex.ui.cart.products

import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.valsarex.R

internal object ComposableSingletonsCartItemKt {
    internal val lambda37816333: @Composable () -> Unit = {
        Image(R.drawable.mc_base_edit)
    }

    private val lambda1992429612: @Composable () -> Unit = {
        CartItem(PreviewCartItemModel())
    }
}
