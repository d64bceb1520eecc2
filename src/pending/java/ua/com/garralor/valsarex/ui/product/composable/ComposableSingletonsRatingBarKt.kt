/*
 * Holds a single composable lambda that takes a ColumnScope receiver along with the composer and
 * changed flags, and renders two RatingBar calls from fixed Rating values.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ua.com.garralor.valsarex.repo.products.Rating

// Cached composable lambda for the rating bar preview column.
object `ComposableSingletons$RatingBarKt` {

    /**
     * Unlike the two-argument lambdas, this skip test masks the flags with 81 and compares the
     * result to 16. For i = 16 the result is 16, so a skipping composer skips; for i = 17 it is
     * 17, so the body runs.
     */
    internal var lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(603575756, false) { columnScope: ColumnScope, composer: Composer, i: Int ->
            if ((i and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        603575756,
                        i,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$RatingBarKt.lambda-1.<anonymous> (RatingBar.kt:36)"
                    )
                }
                // Both calls are emitted in this order within the same group, one with
                // Rating(4.3f, 3) and one with all-zero values.
                RatingBar(currentRating = Rating(4.3f, 3))
                RatingBar(currentRating = Rating(0.0f, 0))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<ColumnScope, Composer, Int, Unit>

}
