/*
 * Function1 that casts its argument according to mode and returns the result of one of three
 * static TextStringSimpleNode methods for the stored node.
 */
package text.wrappers;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringSimpleNodePredicate implements Function1 {

    public final int mode;
    public final TextStringSimpleNode node;

    public TextStringSimpleNodePredicate(TextStringSimpleNode node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return TextStringSimpleNode.e(node,(List)obj);
            case 1:
                return TextStringSimpleNode.d(node,(AnnotatedString)obj);
            default:
                // Any mode other than 0 or 1 arrives here. The boolean cast unboxes, so a null or
                // non-Boolean argument throws before the node is called.
                return TextStringSimpleNode.a(node,(boolean)obj);
        }
    }
}
