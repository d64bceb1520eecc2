/*
 * Answers a Boolean query about a stored TextLinkScope on each invoke. Kinds 0 and 1 go to two
 * BasicTextKt functions, and any other kind goes to a TextLinkScope function, with the result
 * boxed.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkStateProvider implements Function0 {
    // Selects which state query is forwarded.
    public final int kind;
    public final TextLinkScope scope;

    public TextLinkStateProvider(TextLinkScope textLinkScope, int kind) {
        this.kind = kind;
        this.scope = textLinkScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(BasicTextKt.c(this.scope));
            case 1:
                return Boolean.valueOf(BasicTextKt.f(this.scope));
            default:
                return Boolean.valueOf(TextLinkScope.l(this.scope));
        }
    }
}
