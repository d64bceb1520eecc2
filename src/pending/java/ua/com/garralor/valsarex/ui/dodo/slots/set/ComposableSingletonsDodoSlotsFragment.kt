/*
 * Holds one cached composable lambda that shows an error dialog for an exception and its dismiss
 * callback, wrapped in optional tracing.
 */
package ua.com.garralor.valsarex.ui.dodo.slots.set

import androidx.compose.runtime.Composer

/**
 * Кешированная composable-лямбда, показывающая диалог ошибки.
 */
object `ComposableSingletons$DodoSlotsFragmentKt` {

    /**
     * Takes the exception, the dismiss callback, the composer and change flags, and forwards them
     * to ErrorDialog.
     */
    internal val `lambda$789984831`: Function4<kotlin.Exception, () -> kotlin.Unit, Composer, kotlin.Int, kotlin.Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
        789984831,
        false,
        { e: kotlin.Exception,
          onDismiss: () -> kotlin.Unit,
          composer: Composer,
          `$changed`: kotlin.Int ->
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    789984831,
                    `$changed`,
                    -1,
                    "ua.com.garralor.valsarex.ui.dodo.slots.set.ComposableSingletons\$DodoSlotsFragmentKt.lambda\$789984831.<anonymous> (DodoSlotsFragment.kt:74)"
                )
            }
            // The mask 0x7E keeps bits 1 through 6 of the change flags and clears bit 0 and all
            // higher bits.
            ua.com.garralor.common.client.dialog.composable.ErrorDialog(
                e,
                onDismiss,
                composer,
                `$changed` and 0x7E
            )
            // Closes the trace event opened above, under the same check.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        },
    ) as Function4<kotlin.Exception, () -> kotlin.Unit, Composer, kotlin.Int, kotlin.Unit>
}
