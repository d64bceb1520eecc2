/*
 * Holds three reusable composable lambdas. Two render OrderCashback with the same fixed formatted
 * Money amount and info text, differing only in the heading string. The third draws a clickable
 * info image.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.common.R
import ua.com.garralor.valsarex.R as ValsarexR

@Suppress("ObjectPropertyName", "PrivatePropertyName", "FunctionName")
object ComposableSingletonsOrderCashbackKt {
    internal val `lambda-532780945`: @Composable () -> Unit = {
        OrderCashback(
            ValsarexR.string.mc_cashback_with_loyalty,
            Money(3450).format(),
            ValsarexR.string.mc_order_cashback_info
        )
    }

    internal val `lambda-1220884124`: @Composable () -> Unit = {
        OrderCashback(
            ValsarexR.string.mc_cashback_after,
            Money(3450).format(),
            ValsarexR.string.mc_order_cashback_info
        )
    }

    /**
     * The click handler arrives as the argument, so the caller decides what tapping the info icon
     * does.
     */
    internal val `lambda-1080541221`: @Composable (() -> Unit) -> Unit = { onClick ->
        Image(
            drawable = R.drawable.ic_base_info,
            modifier = Modifier.clickable(onClick = onClick)
        )
    }
}
