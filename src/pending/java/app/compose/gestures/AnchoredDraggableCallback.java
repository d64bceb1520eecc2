/*
 * Wraps an AnchoredDraggableState as a no-argument Kotlin function whose result depends on
 * selector. A selector of 0 calls AnchoredDraggableState.a, and 1 or any other value calls
 * AnchoredDraggableState.c, each with the held state, so a selector of 7 behaves like 1.
 */
package app.compose.gestures;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableCallback implements Function0 {
    public final AnchoredDraggableState state;
    public final int selector;

    public AnchoredDraggableCallback(AnchoredDraggableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnchoredDraggableState.a(state);
            case 1:
            default:
                return AnchoredDraggableState.c(state);
        }
    }
}
