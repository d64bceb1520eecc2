/*
 * Function1 that wraps three boolean static helpers on a Compose
 * CoreTextFieldSemanticsModifierNode as Object-returning callbacks. The kind code chooses both the
 * helper and the argument type it expects.
 */
package app.textinput;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoreTextFieldSemanticsPredicate implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public CoreTextFieldSemanticsPredicate(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.kind = kind;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        // Kind 0 expects FillableData for e, kind 1 a List for l, and any other kind an
        // AnnotatedString for d. A value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                result = CoreTextFieldSemanticsModifierNode.e(this.node, (FillableData) value);
                break;
            case 1:
                result = CoreTextFieldSemanticsModifierNode.l(this.node, (List) value);
                break;
            default:
                result = CoreTextFieldSemanticsModifierNode.d(this.node, (AnnotatedString) value);
                break;
        }
        // Boxing is needed because Function1 returns Object, and Boolean.valueOf returns the
        // shared TRUE or FALSE instance.
        return Boolean.valueOf(result);
    }
}
