/*
 * Wraps an AbstractClickableNode as a no-argument function that calls one of two static helpers on
 * it, chosen by the kind fixed at construction.
 */
package app.compose.clickable;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeInvoker implements Function0 {
    public final int kind;
    public final AbstractClickableNode node;

    public ClickableNodeInvoker(AbstractClickableNode abstractClickableNode, int i) {
        this.kind = i;
        this.node = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero picks a; any other kind, including a negative one, picks b.
        if (this.kind != 0) {
            return AbstractClickableNode.b(this.node);
        }
        return AbstractClickableNode.a(this.node);
    }
}
