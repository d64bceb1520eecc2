/*
 * Holds only a selector: 0 sends a Placeable.PlacementScope to ImageKt$Image$1$1.a, any other
 * value sends a Long to MagnifierNode$onAttach$1.a; the argument type must match.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int d;

    public d_2(int i) {
        this.d = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) obj);
            default:
                return MagnifierNode$onAttach$1.a((Long) obj);
        }
    }
}
