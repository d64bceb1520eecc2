/*
 * Captures a TextDragObserver and, when invoked with no arguments, passes it to one of two
 * LongPressTextDragObserverKt functions. Kind 0 takes the first case and every other kind takes
 * the second.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragObserverSupplier implements Function0 {
    // Selects which lambda body the call is forwarded to.
    public final int kind;
    public final TextDragObserver observer;

    public TextDragObserverSupplier(TextDragObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer);
            default:
                return LongPressTextDragObserverKt.b(this.observer);
        }
    }
}
