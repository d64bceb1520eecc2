/*
 * Holds five composable lambdas in one singleton object, each rendering one product layout from
 * previewProductModel. Grid2Product and Grid3Product each appear twice, once as given and once
 * with the sale price cleared, and CarouselProduct appears once. Every lambda has the same shape.
 * It runs the body unless the composer is skipping and the changed flags masked with 11 equal 2.
 * It wraps the body in a trace section only while tracing is on. Otherwise it calls skipToGroupEnd
 * so the composer moves past the group.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambdas for the grid and carousel product previews.
object `ComposableSingletons$GridProductKt` {

    /**
     * The integer key goes to composableLambdaInstance and again to traceEventStart, so the two
     * must stay equal for the trace to match this lambda. Skip test example: changed = 2 gives 2
     * and 11 = 2, so a skipping composer skips; changed = 3 gives 3, so the body runs even while
     * skipping.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1542435720, false) { composer: Composer, changed: Int ->
            if (!composer.skipping || changed and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1542435720,
                        changed,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$GridProductKt.lambda-1.<anonymous> (GridProduct.kt:43)"
                    )
                }
                Grid2Product(productModel = previewProductModel)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * The trace label text is only passed through to traceEventStart; changing it does not alter
     * what is rendered.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-810434304, false) { composer: Composer, changed: Int ->
            if (!composer.skipping || changed and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -810434304,
                        changed,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$GridProductKt.lambda-2.<anonymous> (GridProduct.kt:51)"
                    )
                }
                // Only prices.sale is changed. If previewProductModel.prices is null, the safe
                // call yields null, so this variant renders the same data as lambda_1.
                Grid2Product(
                    productModel = previewProductModel.copy(
                        prices = previewProductModel.prices?.copy(
                            sale = null,
                        ),
                    )
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * From here the lambdas repeat the first two patterns for Grid3Product, each with its own key
     * and trace label.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1100681225, false) { composer: Composer, changed: Int ->
            if (!composer.skipping || changed and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1100681225,
                        changed,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$GridProductKt.lambda-3.<anonymous> (GridProduct.kt:61)"
                    )
                }
                Grid3Product(productModel = previewProductModel)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1619921761, false) { composer: Composer, changed: Int ->
            if (!composer.skipping || changed and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1619921761,
                        changed,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$GridProductKt.lambda-4.<anonymous> (GridProduct.kt:69)"
                    )
                }
                // This is the same sale-cleared copy as in lambda_2, and a null prices stays null.
                Grid3Product(
                    productModel = previewProductModel.copy(
                        prices = previewProductModel.prices?.copy(
                            sale = null,
                        ),
                    )
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * The carousel variant renders only the unmodified preview model; no sale-cleared counterpart
     * for it exists in this object.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1678584270, false) { composer: Composer, changed: Int ->
            if (!composer.skipping || changed and 11 != 2) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1678584270,
                        changed,
                        -1,
                        "ua.com.garralor.valsarex.ui.product.composable.ComposableSingletons\$GridProductKt.lambda-5.<anonymous> (GridProduct.kt:79)"
                    )
                }
                CarouselProduct(productModel = previewProductModel)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

}
