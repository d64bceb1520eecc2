/*
 * Captures all the arguments SurfaceKt.c needs and replays them through it as a Function2 that
 * takes a Composer and an unboxed int. There is no variant field, so every invocation takes the
 * same single path.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposableLambda implements Function2 {
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float absoluteElevation;
    public final Function2 content;
    public final boolean enabled;

    /**
     * Parameter order differs from the call in invoke. The second float arrives ninth here but is
     * passed sixth, right after the border. Swapping f and f2 at a call site would therefore
     * silently swap elevation and absoluteElevation.
     */
    public SurfaceComposableLambda(Modifier modifier, Shape shape, long j, float f, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, boolean z, Function0 function0, float f2, Function2 function2) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = j;
        this.elevation = f;
        this.border = borderStroke;
        this.absoluteElevation = f2;
        this.interactionSource = mutableInteractionSource;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return SurfaceKt.c(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.interactionSource, this.enabled, this.onClick, this.content, composer, intValue);
    }
}
