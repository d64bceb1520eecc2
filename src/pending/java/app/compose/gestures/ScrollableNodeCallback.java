/*
 * Adapts a ScrollableNode to a no-argument Kotlin function. invoke returns ScrollableNode.e of the
 * node when selector is 0, and ScrollableNode.b for 1 or any other value, including negative ones.
 */
package app.compose.gestures;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeCallback implements Function0 {
    public final ScrollableNode node;
    public final int selector;

    public ScrollableNodeCallback(ScrollableNode node, int selector) {
        this.selector = selector;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ScrollableNode.e(this.node);
            case 1:
            default:
                return ScrollableNode.b(this.node);
        }
    }
}
