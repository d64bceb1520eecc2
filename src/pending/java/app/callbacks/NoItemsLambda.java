/*
 * Stores one int and, as a three-argument function taking a Modifier, a Composer and an Integer,
 * draws an icon through the animated helper for kind 0 or the plain helper for any other kind.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.NoItemsKt;

public final class NoItemsLambda implements Function3 {
    public final int intArg;
    public final int kind;

    /**
     * The int arrives as label and is forwarded unchanged as the first argument of either icon
     * helper.
     */
    public NoItemsLambda(int label, int kind) {
        this.kind = kind;
        this.intArg = label;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                return NoItemsKt.animatedNoItemsIcon(this.intArg, (Modifier) o,
                        (Composer) o2, (Integer) o3);
            default:
                return NoItemsKt.noItemsIcon(this.intArg, (Modifier) o,
                        (Composer) o2, (Integer) o3);
        }
    }
}
