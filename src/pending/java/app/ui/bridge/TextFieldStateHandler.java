/*
 * Exposes a legacy text-field state through one Function1 type for five different callbacks picked
 * by kind. Each callback passes the state plus the converted argument to its own call.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldStateHandler implements Function1 {
    // selects which call invoke() dispatches to
    public final int kind;

    public final LegacyTextFieldState state;

    public TextFieldStateHandler(LegacyTextFieldState legacyTextFieldState, int i) {
        this.kind = i;
        this.state = legacyTextFieldState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Boolean; a null argument fails here on unboxing with
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CoreTextFieldKt.q(this.state, booleanValue);
            case 1:
                return CoreTextFieldKt.h(this.state, (LayoutCoordinates) obj);
            case 2:
                return LegacyTextFieldState.a(this.state, (TextFieldValue) obj);
            // Kind 3 and every value above it take the same ImeAction argument but reach different
            // calls.
            case 3:
                return LegacyTextFieldState.c(this.state, (ImeAction) obj);
            default:
                return LegacyTextFieldState.b(this.state, (ImeAction) obj);
        }
    }
}
