/*
 * Wraps a MagnifierNode as a no-argument function that forwards to one of three static helpers,
 * chosen by the kind fixed at construction.
 */
package app.compose.clickable;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeInvoker implements Function0 {
    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeInvoker(MagnifierNode magnifierNode, int i) {
        this.kind = i;
        this.node = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return MagnifierNode.a(this.node);
        }
        if (i == 1) {
            return MagnifierNode.b(this.node);
        }
        // Every kind other than 0 and 1, such as 2 or -1, falls through to c.
        return MagnifierNode.c(this.node);
    }
}
