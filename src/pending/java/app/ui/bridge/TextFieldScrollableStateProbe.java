/*
 * Answers one of two Boolean queries about a TextFieldScrollerPosition on each invocation. It
 * hands the stored position to a function on the wrapped scrollable state class and boxes the
 * result.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class TextFieldScrollableStateProbe implements Function0 {
    // Selects which state query is forwarded.
    public final int kind;
    public final TextFieldScrollerPosition position;

    public TextFieldScrollableStateProbe(TextFieldScrollerPosition textFieldScrollerPosition, int kind) {
        this.kind = kind;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes the first case; every other kind, including a negative one, takes the
        // second.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(this.position));
            default:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(this.position));
        }
    }
}
