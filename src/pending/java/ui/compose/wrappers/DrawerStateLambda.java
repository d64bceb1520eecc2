/*
 * Binds a DrawerState into a one-argument Kotlin function. It forwards the state, with either a
 * Density or a float, to a static helper picked by the variant.
 */
package ui.compose.wrappers;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawerStateLambda implements Function1 {
    public final DrawerState state;
    // Selects between the density and the offset variant.
    public final int variant;

    public DrawerStateLambda(DrawerState drawerState, int i) {
        this.variant = i;
        this.state = drawerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DrawerKt.a(this.state, (Density) obj);
            default:
                // Any variant other than 0 unboxes the argument as a Float, so a null or non-Float
                // argument throws here.
                return DrawerState.a(this.state, ((Float) obj).floatValue());
        }
    }
}
