/*
 * Captures every argument of a floating action button call so the call can be replayed later as a
 * Function2 taking a Composer and an int. There are two constructors, one per material library;
 * each records which one built the object in variant and keeps the elevation in an Object field.
 * invoke reads variant, casts the elevation back to the matching library type and passes all
 * captured values, plus the Composer and the unboxed int it receives, to that library's
 * FloatingActionButtonKt.a. The two calls take the interaction source at different positions, so
 * the argument order differs between the branches.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonLambda implements Function2 {
    // 0 for the material button, 1 for the material3 button.
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    // Holds the elevation of whichever material version is used.
    public final Object elevation;
    public final Function2 content;
    /**
     * changed and defaults are forwarded verbatim as the ninth and tenth arguments of both calls,
     * ahead of the Composer.
     */
    public final int changed;
    public final int defaults;

    /**
     * Builds the material variant. The elevation must be a material FloatingActionButtonElevation,
     * because invoke casts it back to that type.
     */
    public FloatingActionButtonLambda(Function0 function0, Modifier modifier, MutableInteractionSource mutableInteractionSource, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // This cast matches the constructor that sets variant 0. Storing the other
                // library's elevation here would throw ClassCastException.
                FloatingActionButtonElevation floatingActionButtonElevation = (FloatingActionButtonElevation) this.elevation;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return FloatingActionButtonKt.a(this.onClick, this.modifier, this.interactionSource, this.shape, this.containerColor, this.contentColor, floatingActionButtonElevation, this.content, this.changed, this.defaults, composer, intValue);
            default:
                androidx.compose.material3.FloatingActionButtonElevation floatingActionButtonElevation2 = (androidx.compose.material3.FloatingActionButtonElevation) this.elevation;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material3.FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, floatingActionButtonElevation2, this.interactionSource, this.content, this.changed, this.defaults, composer2, intValue2);
        }
    }

    /**
     * Builds the material3 variant. Its parameter order puts the interaction source after the
     * elevation, mirroring the material3 call in invoke.
     */
    public FloatingActionButtonLambda(Function0 function0, Modifier modifier, Shape shape, long j, long j2, androidx.compose.material3.FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.variant = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }
}
