/*
 * Holds shared instances of composable lambdas that draw the price widgets with fixed sample
 * values, in one nested object per widget: AdditionalCashback, ImmediateRebate and Prices. Every
 * lambda runs the same steps in order: test the changed flags and maybe skip, open a trace section
 * if tracing is running, emit its sample calls, then close the trace. Each lambda is created when
 * its object is first accessed and is reused after that. The integer key given to
 * composableLambdaInstance is repeated in that lambda's traceEventStart call.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

// Preview content lambdas for the price composables; each one skips when its inputs are unchanged.
object ComposableSingletons {
    /**
     * The lambda here takes a ColumnScope, so it is content for a column, but the scope is never
     * read; the calls below emit straight into the composer.
     */
    object AdditionalCashbackKt {
        internal var lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            -78390863,
            false
        ) { scope: ColumnScope, composer: Composer, i: Int ->
            if (i and 81 == 16 && composer.skipping) {
                // Mask 81 keeps the bits worth 1, 16 and 64 of i, and skipping needs the result to
                // be exactly 16. For i = 16 the test holds, and if the composer allows skipping,
                // the previous output is kept; for i = 17 the result is 17 and the body runs.
                composer.skipToGroupEnd()
                // Without this return, the body would still emit its rows after the composer was
                // told to skip the group.
                return@composableLambdaInstance
            }
            // Both the start and the end call are guarded by isTraceInProgress, so nothing is
            // traced when tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -78390863,
                    i,
                    -1,
                    "ua.com.garralor.valsarex.ui.product.composable.price.ComposableSingletons\$AdditionalCashbackKt.lambda-1.<anonymous> (AdditionalCashback.kt:37)"
                )
            }
            // The same total is shown at 12, 8 and 6 sp, emitted top to bottom, so the scaling of
            // the widget can be compared.
            AdditionalCashback(size = 12.sp, total = "6 000,01 грн.")
            AdditionalCashback(size = 8.sp, total = "6 000,01 грн.")
            AdditionalCashback(size = 6.sp, total = "6 000,01 грн.")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<ColumnScope, Composer, Int, Unit>
    }

    /**
     * This object follows the same pattern as AdditionalCashbackKt, with its own key -1675244565.
     */
    object ImmediateRebateKt {
        internal var lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
            -1675244565,
            false
        ) { scope: ColumnScope, composer: Composer, i: Int ->
            if (i and 81 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1675244565,
                    i,
                    -1,
                    "ua.com.garralor.valsarex.ui.product.composable.price.ComposableSingletons\$ImmediateRebateKt.lambda-1.<anonymous> (ImmediateRebate.kt:30)"
                )
            }
            // It uses one sample total at three sizes, written with the hryvnia sign instead of
            // the abbreviation used above.
            ImmediateRebate(size = 12.sp, total = "1000,01 ₴")
            ImmediateRebate(size = 8.sp, total = "1000,01 ₴")
            ImmediateRebate(size = 6.sp, total = "1000,01 ₴")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function3<ColumnScope, Composer, Int, Unit>
    }

    /**
     * These lambdas take no scope, so they are Function2 and test their flags with mask 11 instead
     * of 81.
     */
    object PricesKt {
        internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1972744510,
            false
        ) { composer: Composer, i: Int ->
            if (i and 11 == 2 && composer.skipping) {
                // Mask 11 keeps the bits worth 1, 2 and 8, and the group is skipped only when the
                // result is 2. For example, i = 2 skips when allowed, while i = 3 gives 3 and runs
                // the body.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    1972744510,
                    i,
                    -1,
                    "ua.com.garralor.valsarex.ui.product.composable.price.ComposableSingletons\$PricesKt.lambda-1.<anonymous> (Prices.kt:34)"
                )
            }
            // The copy sets additionalCashback to null, so this sample shows the prices without
            // additional cashback.
            Prices(size = 16.sp, priceModel = previewPricesModel.copy(additionalCashback = null))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>

        internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
            176310427,
            false
        ) { composer: Composer, i: Int ->
            if (i and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    176310427,
                    i,
                    -1,
                    "ua.com.garralor.valsarex.ui.product.composable.price.ComposableSingletons\$PricesKt.lambda-2.<anonymous> (Prices.kt:45)"
                )
            }
            // The data matches lambda_1 and only alignCenter = true differs, so the two previews
            // compare alignment.
            Prices(
                size = 16.sp,
                priceModel = previewPricesModel.copy(additionalCashback = null),
                alignCenter = true
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>

        internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
            651198964,
            false
        ) { composer: Composer, i: Int ->
            if (i and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    651198964,
                    i,
                    -1,
                    "ua.com.garralor.valsarex.ui.product.composable.price.ComposableSingletons\$PricesKt.lambda-3.<anonymous> (Prices.kt:58)"
                )
            }
            // This one passes the full previewPricesModel, additionalCashback included.
            Prices(size = 16.sp, priceModel = previewPricesModel)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
    }
}
