/*
 * Holds a single composable lambda in a singleton object that renders ListProduct with
 * previewProductModel, tracing the call only while a trace is in progress.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambda for the list product preview.
object `ComposableSingletons$ListProductKt` {

    /**
     * When the composer is skipping and the changed flags masked with 11 equal 2, the body is not
     * run and skipToGroupEnd moves the composer past this group. Other flags, such as 0 or 3, run
     * the body.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1048810524, false) { composer: Composer, i: Int ->
            if (!composer.skipping || i and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1048810524,
                        i,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$ListProductKt.lambda-1.<anonymous> (ListProduct.kt:38)"
                    )
                }
                ListProduct(productModel = previewProductModel)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

}
