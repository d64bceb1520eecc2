/*
 * Two-argument callback that casts its arguments to a Composer and an int. It forwards them, after
 * two captured Function2 values and an int, to one of two SnackbarKt functions picked by the
 * variant.
 */
package ui.compose.wrappers;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarActionLambda implements Function2 {
    public final int variant;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    public SnackbarActionLambda(Function2 first, Function2 second, int flags, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Casting and unboxing happen before the switch, so both variants reject a null or
        // non-Integer second argument the same way.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SnackbarKt.l(this.first, this.second, this.flags, composer, intValue);
            default:
                return SnackbarKt.c(this.first, this.second, this.flags, composer, intValue);
        }
    }
}
