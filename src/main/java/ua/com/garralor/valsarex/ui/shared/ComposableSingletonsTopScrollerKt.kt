/*
 * Holds one composable lambda, created once and reused, that draws the products top-scroller
 * drawable as an Icon.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.valsarex.R

@Suppress("ObjectPropertyName", "PrivatePropertyName", "FunctionName")
object ComposableSingletonsTopScrollerKt {
    internal val `lambda-1288000955`: @Composable () -> Unit = {
        Icon(
            drawable = R.drawable.mc_products_top_scroller
        )
    }
}
