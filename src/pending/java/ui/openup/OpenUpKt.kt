/*
 * Holds a cached composable lambda and the body that draws a small circular close icon. The lambda
 * field is created once, when the object loads, with the same key the trace event uses, and its
 * work is forwarded to ComposableLambdaDispatcher case 20. closeIcon is the public entry point
 * that runs the drawing body directly.
 */
package ui.openup

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import modules.ComposableLambdaDispatcher
import ua.com.garralor.common.R

object `ComposableSingletons$OpenUpKt` {
    internal val `lambda$-437218651`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -437218651,
        false,
        ComposableLambdaDispatcher(20)
    ) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun closeIcon(composer: Composer, changed: Int): Unit = closeIconContent(composer, changed)

    // Round translucent close button with the close icon tinted in the primary color
    @JvmStatic
    private fun closeIconContent(composer: Composer, changed: Int): Unit {
        // The body runs unless the low two bits of changed equal 2, and the low bit is passed
        // along as well; otherwise skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The start and end trace events both sit behind isTraceInProgress, so they stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -437218651,
                    changed,
                    -1,
                    "ui.openup.ComposableSingletons\$OpenUpKt.lambda\$-437218651.<anonymous> (OpenUp.kt:106)"
                )
            }
            // Order matters: clipping to a circle comes first so the background fills only the
            // circle, then 9 dp of padding sits inside it around the icon.
            val modifier = PaddingKt.padding_3ABfNKs(
                BackgroundKt.`background_bw27NRU$default`(
                    ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()),
                    ColorKt.Color(1140850688),
                    null,
                    2,
                    null
                ),
                Dp.constructor_impl(9f)
            )
            // The null second argument is the icon's content description.
            IconKt.Icon_ww6aTOc(
                PainterResources_androidKt.painterResource(R.drawable.ic_dialog_close_white, composer, 0),
                null,
                modifier,
                MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).getPrimary_0d7_KjU(),
                composer,
                Painter.`$stable` or 0x30,
                0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
