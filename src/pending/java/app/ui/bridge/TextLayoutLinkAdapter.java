/*
 * Keeps a TextLinkScope and a Function1 and forwards both, with the single invoke argument, to one
 * of two functions. Kind 0 expects a TextLayoutResult and any other kind a DisposableEffectScope.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLayoutLinkAdapter implements Function1 {
    public final Function1 function;
    // Selects which lambda body the call is forwarded to.
    public final int kind;
    public final TextLinkScope scope;

    public TextLayoutLinkAdapter(TextLinkScope textLinkScope, Function1 function, int kind) {
        this.kind = kind;
        this.scope = textLinkScope;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so it must match the kind chosen at
                // construction.
                return BasicTextKt.d(this.scope, this.function, (TextLayoutResult) argument);
            default:
                return TextLinkScope.c(this.scope, this.function, (DisposableEffectScope) argument);
        }
    }
}
