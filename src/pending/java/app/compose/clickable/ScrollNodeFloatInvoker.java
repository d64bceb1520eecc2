/*
 * Turns a ScrollNode into a no-argument function that returns a boxed Float read from one of two
 * static helpers.
 */
package app.compose.clickable;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeFloatInvoker implements Function0 {
    public final int kind;
    public final ScrollNode node;

    public ScrollNodeFloatInvoker(ScrollNode scrollNode, int i) {
        this.kind = i;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads b; any other value reads d.
        return Float.valueOf(this.kind != 0 ? ScrollNode.d(this.node) : ScrollNode.b(this.node));
    }
}
