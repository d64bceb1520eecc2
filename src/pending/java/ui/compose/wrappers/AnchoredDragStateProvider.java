/*
 * Wraps an AnchoredDraggableState as a no-argument Kotlin function. Its result comes from one of
 * three static accessors on that class, chosen by the variant fixed at construction.
 */
package ui.compose.wrappers;

import androidx.compose.material.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragStateProvider implements Function0 {
    public final AnchoredDraggableState state;
    // Selects which state accessor is invoked.
    public final int variant;

    public AnchoredDragStateProvider(AnchoredDraggableState anchoredDraggableState, int i) {
        this.variant = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls a and 1 calls d. Any other value, negatives included, falls through to
        // c. The stored state is passed unchanged in every case.
        switch (this.variant) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            case 1:
                return AnchoredDraggableState.d(this.state);
            default:
                return AnchoredDraggableState.c(this.state);
        }
    }
}
