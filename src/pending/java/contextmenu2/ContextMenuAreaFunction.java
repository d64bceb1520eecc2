/*
 * Captures the arguments of a context-menu area call so they can be replayed later through a
 * two-argument Kotlin function that takes a Composer and a boxed int. invoke() passes the stored
 * state, the two lambdas, the modifier and both int fields, in that order, to one of two
 * ContextMenuAreaKt functions. It then appends the Composer and the int it was given. All fields
 * are final, so every replay sees the values captured at construction.
 */
package contextmenu2;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaFunction implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final Function1 function1;
    public final Function0 function0;
    public final int changedFlags;
    public final Modifier modifier;
    public final ContextMenuState state;
    public final int defaultFlags;

    /**
     * The parameter order here differs from the order in which invoke() forwards the values.
     * Callers must follow this signature, not the forwarding order.
     */
    public ContextMenuAreaFunction(ContextMenuState contextMenuState, Function0 function0, Modifier modifier, Function1 function1, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = contextMenuState;
        this.function0 = function0;
        this.modifier = modifier;
        this.function1 = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 calls d and every other value calls b, both with identical arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // A null or non-Integer p2 fails here, before either target is called.
                int intValue = ((Integer) p2).intValue();
                return ContextMenuAreaKt.d(this.state, this.function0, this.modifier, this.function1, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer defaultComposer = (Composer) p1;
                int defaultIntValue = ((Integer) p2).intValue();
                return ContextMenuAreaKt.b(this.state, this.function0, this.modifier, this.function1, this.changedFlags, this.defaultFlags, defaultComposer, defaultIntValue);
        }
    }
}
