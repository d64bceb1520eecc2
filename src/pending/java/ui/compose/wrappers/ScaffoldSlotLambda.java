/*
 * Wraps one Function3 slot content as a Function2 over a Composer and an int. It hands the content
 * to one of four static composable helpers, picked by the variant fixed at construction.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSlotLambda implements Function2 {
    public final Function3 content;
    // Selects which slot composable is invoked.
    public final int variant;

    public ScaffoldSlotLambda(Function3 function3, int i) {
        this.variant = i;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the int unboxing happen before the switch, so a null or
        // non-Integer second argument throws for every variant.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return DrawerKt.f(this.content, composer, intValue);
            case 1:
                return ScaffoldKt.a(this.content, composer, intValue);
            case 2:
                return SnackbarHostKt.b(this.content, composer, intValue);
            // Any variant other than 0, 1 or 2 lands on the flow layout helper.
            default:
                return FlowLayoutKt.a(this.content, composer, intValue);
        }
    }
}
