/*
 * Stores a modifier, a content function, and the changed and defaults values, then replays them as
 * a Compose call when invoked with a Composer and boxed flags. Kind 0 targets the toolbar provider
 * helper, kind 1 the platform default provider helper, and any other kind the simple layout
 * helper. All three receive the same six arguments in the same order.
 */
package textmenu;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextMenuComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    /**
     * Sent to every branch next to changed, and never read within this class.
     */
    public final int defaults;
    public final Function2 content;
    public final int kind;

    public TextMenuComposable(Modifier modifier, Function2 function2, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int intValue;
        // Each branch casts and unboxes the arguments itself. A null flags argument therefore
        // throws in whichever branch is chosen.
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                intValue = (Integer)flagsArg;
                return AndroidTextContextMenuToolbarProvider_androidKt.f(modifier, content, changed, defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                intValue = (Integer)flagsArg;
                return PlatformDefaultTextContextMenuProviders_androidKt.d(modifier, content, changed, defaults, composer, intValue);
            }
        }
        Composer composer = (Composer)composerArg;
        intValue = (Integer)flagsArg;
        return SimpleLayoutKt.a(modifier, content, changed, defaults, composer, intValue);
    }
}
