/*
 * Holds a Placeable and two ints as a placement block, a one-argument function over a
 * Placeable.PlacementScope. It forwards them to one of four static node helpers chosen by variant.
 * The two constructors differ only in where the placeable appears, and both take the variant last.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Placeable placeable;
    // Selects which node's placement block is run.
    public final int variant;
    public final int x;
    public final int y;

    public PlacementLambda(int i, Placeable placeable, int i2, int i3) {
        this.variant = i3;
        this.x = i;
        this.placeable = placeable;
        this.y = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The argument must be a Placeable.PlacementScope. Each branch passes x, the placeable
            // and y, in that order, before it.
            case 0:
                return MinimumInteractiveModifierNode.a(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            case 1:
                return androidx.compose.material3.MinimumInteractiveModifierNode.a(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            case 2:
                return ScrollNode.c(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
            // Any variant other than 0, 1 or 2 lands on the insets padding helper.
            default:
                return InsetsPaddingModifierNode.c(this.x, this.placeable, this.y, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * Sets the same fields as the first constructor. Only the parameter order differs: the
     * placeable comes first, then x and y.
     */
    public PlacementLambda(Placeable placeable, int i, int i2, int i3) {
        this.variant = i3;
        this.placeable = placeable;
        this.x = i;
        this.y = i2;
    }
}
