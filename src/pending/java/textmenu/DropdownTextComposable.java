/*
 * Holds an int, a long and a changed value, and replays them into one of two dropdown helpers when
 * called with a Composer and boxed flags. Kind 0 selects the first helper, and any other kind
 * selects the second. Both branches pass the same arguments in the same order, so only the target
 * differs.
 */
package textmenu;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DropdownTextComposable implements Function2 {
    public final int value;
    public final long packedValue;
    public final int kind;
    public final int changed;

    /**
     * packedValue comes last here, but it is the second argument passed to the helpers.
     */
    public DropdownTextComposable(int value, int changed, int kind, long packedValue) {
        this.kind = kind;
        this.value = value;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int intValue;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                intValue = (Integer)flagsArg;
                return DefaultTextContextMenuDropdownProvider_androidKt.a(value, packedValue, changed, composer, intValue);
            }
        }
        Composer composer = (Composer)composerArg;
        intValue = (Integer)flagsArg;
        return DefaultTextContextMenuDropdownProvider_androidKt.k(value, packedValue, changed, composer, intValue);
    }
}
