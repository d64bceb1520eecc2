/*
 * Binds one Placeable to a placement callback. When invoked with a Placeable.PlacementScope, the
 * Placeable and the scope go to the function chosen by kind. Every branch passes the same two
 * values in the same order, so kinds differ only in the target class and method. The target's
 * return value is returned unchanged.
 */
package app.ui.bridge;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeAdapter implements Function1 {
    // Selects which placement lambda the call is forwarded to.
    public final int kind;
    public final Placeable placeable;

    /**
     * kind comes before the Placeable; the same Placeable is reused on every invocation of this
     * object.
     */
    public PlacementScopeAdapter(int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 through 9 each have a case; 10, any larger value and any negative value all fall
        // to the LazyLayoutBeyondBoundsProviderModifierNode default.
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so anything other than a PlacementScope
                // throws ClassCastException.
                return TextFieldSizeKt.b(this.placeable, (Placeable.PlacementScope) argument);
            case 1:
                return TextAnnotatedStringNode.b(this.placeable, (Placeable.PlacementScope) argument);
            case 2:
                return TextStringSimpleNode.c(this.placeable, (Placeable.PlacementScope) argument);
            case 3:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.e(this.placeable, (Placeable.PlacementScope) argument);
            case 4:
                return SliderDefaults.j(this.placeable, (Placeable.PlacementScope) argument);
            case 5:
                return SliderDefaults.i(this.placeable, (Placeable.PlacementScope) argument);
            case 6:
                return TooltipKt.c(this.placeable, (Placeable.PlacementScope) argument);
            case 7:
                return TextFieldImplKt.b(this.placeable, (Placeable.PlacementScope) argument);
            case 8:
                return ConstraintsSizeResolver.a(this.placeable, (Placeable.PlacementScope) argument);
            case 9:
                return AbstractContentPainterNode.a(this.placeable, (Placeable.PlacementScope) argument);
            default:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(this.placeable, (Placeable.PlacementScope) argument);
        }
    }
}
