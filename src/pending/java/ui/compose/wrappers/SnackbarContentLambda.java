/*
 * Two-argument callback that casts its arguments to a Composer and an int. It forwards them, after
 * two captured Function2 values and a boolean, to one of three SnackbarKt functions.
 */
package ui.compose.wrappers;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final int variant;
    public final Function2 first;
    public final Function2 second;
    public final boolean enabled;

    public SnackbarContentLambda(Function2 first, Function2 second, boolean enabled, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whichever variant is set.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SnackbarKt.i(this.first, this.second, this.enabled, composer, intValue);
            case 1:
                return SnackbarKt.b(this.first, this.second, this.enabled, composer, intValue);
            // Variant 2, and any other value that is not 0 or 1, reaches this call.
            default:
                return SnackbarKt.h(this.first, this.second, this.enabled, composer, intValue);
        }
    }
}
