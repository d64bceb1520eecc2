/*
 * Function1 that passes its argument, cast according to mode, to one of three static
 * TextAnnotatedStringNode methods for the stored node and returns their result.
 */
package text.wrappers;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringPredicate implements Function1 {

    public final int mode;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringPredicate(TextAnnotatedStringNode node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return TextAnnotatedStringNode.a(node, (List)obj);
            case 1:
                return TextAnnotatedStringNode.d(node, (AnnotatedString)obj);
            default:
                // The cast to boolean unboxes, so a null or non-Boolean argument throws here
                // instead of reaching the node.
                return TextAnnotatedStringNode.e(node, (boolean)obj);
        }
    }
}
