/*
 * Wraps one of two no-argument node callbacks as a Function0, picked by the int given at
 * construction.
 */
package androidx.compose.foundation;

import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int d;
    public final DelegatingNode e;

    public b_2(DelegatingNode delegatingNode, int i) {
        this.d = i;
        this.e = delegatingNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 needs a CombinedClickableNode and any other value a ScrollableAreaNode; the
        // wrong node type throws ClassCastException.
        switch (this.d) {
            case 0:
                return CombinedClickableNode.d((CombinedClickableNode) this.e);
            default:
                return ScrollableAreaNode.a((ScrollableAreaNode) this.e);
        }
    }
}
