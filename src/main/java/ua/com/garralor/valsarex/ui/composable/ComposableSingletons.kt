/*
 * Keeps three composable lambdas as values on nested objects, so each lambda is created once when
 * its object first loads and then reused.
 */
package ua.com.garralor.valsarex.ui.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.shared.AppendingIndicator

internal object ComposableSingletons {
    /**
     * Grid item content that shows only the appending indicator.
     */
    internal object LazyVerticalGridKt {
        internal val `lambda$854583866`: @Composable LazyGridItemScope.() -> Unit = {
            AppendingIndicator()
        }
    }

    internal object NoItemsKt {
        /**
         * Empty body, so it composes nothing.
         */
        internal val `lambda$_1834974532`: @Composable () -> Unit = {
        }
    }

    internal object TopScrollerKt {
        internal val `lambda$119662636`: @Composable () -> Unit = {
            Icon(R.drawable.mc_products_top_scroller)
        }
    }
}
