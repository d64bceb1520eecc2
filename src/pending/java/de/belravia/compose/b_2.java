/*
 * Holds three untyped values and an index, and on invocation casts the values to the parameter
 * types of the RevealSwipe method that the index selects.
 */
package de.belravia.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function0 {
    public final Object e;
    public final Object f;
    public final Object g;
    public final int d;

    public b_2(Object first, Object second, Object third, int index) {
        this.d = index;
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override
    public final Object invoke() {
        // The same three fields take different types by index: 0 to 2 expect a Function1, a
        // HapticFeedback and a MutableState, while any other index expects a RevealState and two
        // Function0 values, so a mismatch throws ClassCastException at invoke time.
        switch (this.d) {
            case 0:
                return RevealSwipeKt$RevealSwipe$6.a(
                    (Function1) this.e,
                    (HapticFeedback) this.f,
                    (MutableState) this.g
                );
            case 1:
                return RevealSwipeKt$RevealSwipe$6.b(
                    (Function1) this.e,
                    (HapticFeedback) this.f,
                    (MutableState) this.g
                );
            case 2:
                return RevealSwipeKt$RevealSwipe$6.c(
                    (Function1) this.e,
                    (HapticFeedback) this.f,
                    (MutableState) this.g
                );
            default:
                return RevealSwipeKt$RevealSwipe$6.d((RevealState) this.e, (Function0) this.f, (Function0) this.g);
        }
    }
}
