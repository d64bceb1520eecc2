/*
 * Captures a Placeable and an integer offset and exposes them as a Function1 that takes a
 * placement scope. invoke passes all three to one of two accessibility helpers chosen by kind and
 * returns its result.
 */
package app.compose.adapters;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {

    // Selects which placement function is invoked.
    public final int kind;
    public final Placeable placeable;
    public final int offset;

    public PlacementLambda(Placeable placeable, int offset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object input) {
        // Only kind 0 selects the first helper; every other value, negatives included, takes the
        // second.
        if (this.kind == 0) {
            int offset = this.offset;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) input;
            return AccessibilityUtilKt.e(this.placeable, offset, scope);
        }
        int offset2 = this.offset;
        Placeable.PlacementScope scope2 = (Placeable.PlacementScope) input;
        return AccessibilityUtilKt.b(this.placeable, offset2, scope2);
    }
}
