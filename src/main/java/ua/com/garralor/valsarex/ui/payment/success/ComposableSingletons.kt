/*
 * Holds one composable lambda that draws the confirmation icon unscaled over a 46 dp green circle;
 * size comes before background, so the circle fills exactly that square.
 */
package ua.com.garralor.valsarex.ui.payment.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.greenColor
import ua.com.garralor.common.R

/**
 * As an object property, the lambda is created once and reused by every caller within the module.
 */
object `ComposableSingletons$PaymentSuccessActivityKt` {

    // Green circular confirmation badge shown on the payment success screen
    internal val `lambda$-536683468`: @Composable () -> Unit = {
        Image(
                R.drawable.ic_confirm_alabaster,
                Modifier
                        .size(46.dp)
                        .background(greenColor, CircleShape),
                ContentScale.None,
        )
    }
}
