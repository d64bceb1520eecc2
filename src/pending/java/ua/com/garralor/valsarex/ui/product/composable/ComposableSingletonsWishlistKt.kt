/*
 * Holds a single composable lambda in a singleton object that renders Wishlist with a fixed
 * ProductWishlistModel at a size of 32.dp.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

// Cached composable lambda for the wishlist button preview.
object `ComposableSingletons$WishlistKt` {

    /**
     * The body runs unless the composer is skipping and the changed flags masked with 11 equal 2.
     * Both trace calls are guarded by the same isTraceInProgress check, so the trace section is
     * opened and closed only while tracing is on.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2105720902, false) { composer: Composer, i: Int ->
            if (!composer.skipping || i and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2105720902,
                        i,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$WishlistKt.lambda-1.<anonymous> (Wishlist.kt:30)"
                    )
                }
                // The model is built enabled and active with an empty onClick, so invoking the
                // click callback does nothing here.
                Wishlist(
                    wishlistModel = ProductWishlistModel(
                        enabled = true,
                        active = true,
                        onClick = {},
                    ),
                    size = 32.dp,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

}
