/*
 * Routes an Offset to one of four click-node handlers, picked by the int fixed at construction;
 * the stored node is cast per branch, so its type must match the selector.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int d;
    public final AbstractClickableNode e;

    public c_2(AbstractClickableNode abstractClickableNode, int i) {
        this.d = i;
        this.e = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 2 need a CombinedClickableNode and call b, c and a in that order; any
        // other value needs a ClickableNode.
        switch (this.d) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b((CombinedClickableNode) this.e, (Offset) obj);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c((CombinedClickableNode) this.e, (Offset) obj);
            case 2:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a((CombinedClickableNode) this.e, (Offset) obj);
            default:
                return ClickableNode$createPointerInputNodeIfNeeded$1.a((ClickableNode) this.e, (Offset) obj);
        }
    }
}
