/*
 * Function0 that defers one of eight no-argument static helpers on a captured
 * CoreTextFieldSemanticsModifierNode and returns whatever that helper returns. The kind code set
 * at construction is the only selector.
 */
package app.textinput;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class CoreTextFieldSemanticsSupplier implements Function0 {
    /**
     * Not validated in the constructor. An out-of-range code does not cause an error and falls to
     * the default branch.
     */
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public CoreTextFieldSemanticsSupplier(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.kind = kind;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 6 map in order to g, a, j, h, m, i and f. Code 7 and every other value,
        // including negatives, reach k, so renumbering cases changes the behavior of existing
        // instances.
        switch (this.kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g(this.node);
            case 1:
                return CoreTextFieldSemanticsModifierNode.a(this.node);
            case 2:
                return CoreTextFieldSemanticsModifierNode.j(this.node);
            case 3:
                return CoreTextFieldSemanticsModifierNode.h(this.node);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 5:
                return CoreTextFieldSemanticsModifierNode.i(this.node);
            case 6:
                return CoreTextFieldSemanticsModifierNode.f(this.node);
            default:
                return CoreTextFieldSemanticsModifierNode.k(this.node);
        }
    }
}
