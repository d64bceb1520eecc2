/*
 * Packs two floats into a one-argument Kotlin function. Variant 0 forwards them with a
 * DraggableAnchorsConfig to DrawerKt.c, and any other variant forwards them to PaddingKt.a.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.errors.ErrorThrower;

public final class DrawerAnchorsOrPaddingFunction implements Function1 {
    public final float first;
    // Selects between the drawer anchors and the padding variant.
    public final int variant;
    public final float second;

    public DrawerAnchorsOrPaddingFunction(float f, float f2, int i) {
        this.variant = i;
        this.first = f;
        this.second = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects the argument to be a DraggableAnchorsConfig or null; any other
                // type fails this cast with ClassCastException.
                return DrawerKt.c(this.first, this.second, (DraggableAnchorsConfig) obj);
            default:
                Unit unit;
                // The padding path accepts only a null argument. A non-null one goes to
                // ErrorThrower.throwClassCast, and null is returned only if that call comes back.
                if (obj == null) {
                    unit = PaddingKt.a(this.first, this.second);
                } else {
                    ErrorThrower.throwClassCast();
                    unit = null;
                }
                return unit;
        }
    }
}
