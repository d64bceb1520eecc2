/*
 * Adapts a text drag observer into a Function1 for gesture callbacks. Kind 0 takes an Offset for a
 * long-press drag call, while kind 1 and every other kind take a PointerInputChange and reach one
 * of two selection-gesture calls.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    // selects which call invoke() dispatches to
    public final int kind;

    /**
     * Every branch uses this observer; only the kind and the argument type vary between instances.
     */
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) obj);
            case 1:
                return SelectionGesturesKt.b(this.observer, (PointerInputChange) obj);
            default:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) obj);
        }
    }
}
