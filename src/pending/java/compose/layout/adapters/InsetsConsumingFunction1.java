/*
 * Exposes an InsetsConsumingModifierNode as a Kotlin Function1 over TraversableNode. Each invoke
 * casts its argument and forwards it, with the captured node, to static method b for mode 0 or a
 * otherwise, and returns that result.
 */
package compose.layout.adapters;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumingFunction1 implements Function1<Object, Object> {
    public final int mode;

    public final InsetsConsumingModifierNode node;

    public InsetsConsumingFunction1(InsetsConsumingModifierNode insetsConsumingModifierNode, int i) {
        this.mode = i;
        this.node = insetsConsumingModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        InsetsConsumingModifierNode insetsConsumingModifierNode = this.node;
        // The cast comes before the switch, so an argument of the wrong type fails the same way in
        // both modes.
        TraversableNode traversableNode = (TraversableNode) obj;
        switch (i) {
            case 0:
                return InsetsConsumingModifierNode.b(insetsConsumingModifierNode, traversableNode);
            default:
                return InsetsConsumingModifierNode.a(insetsConsumingModifierNode, traversableNode);
        }
    }
}
