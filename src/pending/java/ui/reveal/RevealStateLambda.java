/*
 * One-argument callback bound to a RevealState that forwards its argument to one of four
 * functions. The argument is an anchors config, a Density or a boxed Float, depending on the
 * variant.
 */
package ui.reveal;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.ui.unit.Density;

import de.belravia.compose.RevealState;
import de.belravia.compose.RevealSwipeKt;

import kotlin.jvm.functions.Function1;

public final class RevealStateLambda implements Function1 {
    public final int variant;
    public final RevealState state;

    public RevealStateLambda(RevealState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RevealState.a(this.state, (DraggableAnchorsConfig) obj);
            case 1:
                return RevealSwipeKt.k(this.state, (Density) obj);
            case 2:
                // Float arguments are unboxed, so a null input throws NullPointerException.
                // Variant 3 and any other value use the last call.
                float floatValue = ((Float) obj).floatValue();
                return RevealSwipeKt.i(this.state, floatValue);
            default:
                float floatValue2 = ((Float) obj).floatValue();
                return RevealSwipeKt.h(this.state, floatValue2);
        }
    }
}
