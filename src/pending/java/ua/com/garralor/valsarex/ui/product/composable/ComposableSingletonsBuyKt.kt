/*
 * Holds one composable lambda in a singleton object that renders Buy with a fixed BuyModel. The
 * lambda runs its body unless the composer is skipping and the changed flags masked with 11 equal
 * 2; in that case it jumps past its group.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ua.com.garralor.valsarex.repo.products.Stock

// Cached composable lambdas for the Buy previews.
object `ComposableSingletons$BuyKt` {

    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1654612154, false) { composer: Composer, i: Int ->
            if (!composer.skipping || i and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1654612154,
                        i,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$BuyKt.lambda-1.<anonymous> (Buy.kt:38)"
                    )
                }
                // The model uses Stock.RunOut and an empty lambda, so invoking its callback does
                // nothing. The two booleans are passed by position, so their order must match the
                // BuyModel constructor.
                Buy(
                    buyModel = BuyModel(Stock.RunOut, {}, true, true),
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

}
