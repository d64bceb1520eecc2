/*
 * Holds the full argument list of a no-items composable and reruns it when invoked with a Composer
 * and an Integer. Kind 0 goes to the animated variant and any other kind to the plain one, with
 * the same arguments in the same order.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.NoItemsKt;

public final class NoItemsEmptyLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int intArg1;
    public final String text1;
    public final String text2;
    public final Function3 content;
    public final int intArg2;
    public final int intArg3;
    public final int kind;

    public NoItemsEmptyLambda(Modifier modifier, boolean enabled, int color, String text1,
                              String text2, Function3 content, int flags, int size, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        // The constructor names these int parameters color, flags and size; they are stored as
        // intArg1, intArg2 and intArg3 and passed on in that order, with text1, text2 and content
        // placed between intArg1 and intArg2.
        this.intArg1 = color;
        this.text1 = text1;
        this.text2 = text2;
        this.content = content;
        this.intArg2 = flags;
        this.intArg3 = size;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                return NoItemsKt.rerunAnimatedNoItems(modifier, enabled, intArg1, text1, text2,
                        content, intArg2, intArg3, (Composer) o, (Integer) o2);
            default:
                return NoItemsKt.rerunNoItems(modifier, enabled, intArg1, text1, text2,
                        content, intArg2, intArg3, (Composer) o, (Integer) o2);
        }
    }
}
