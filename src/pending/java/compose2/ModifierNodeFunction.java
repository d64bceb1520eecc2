/*
 * Pairs two Function1 values into a single Function1. Its invoke passes both, in the order given,
 * plus its own argument to one of three library helpers picked by kind.
 */
package compose2;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class ModifierNodeFunction implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int kind;

    public ModifierNodeFunction(Function1 function1, Function1 function12, int kind) {
        this.kind = kind;
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Only kind 0 casts the argument, to TraversableNode. Kind 1 and any other value pass
            // it on uncast, together with both stored functions.
            case 0:
                return TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode) obj);
            case 1:
                return SnapshotKt.c(this.first, this.second, obj);
            default:
                return SnapshotKt.d(this.first, this.second, obj);
        }
    }
}
