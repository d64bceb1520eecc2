/*
 * Packs a modifier, a content function and a changed value into a two-argument Compose function,
 * so the composable can be called later with a Composer and boxed flags. Kinds 0 and 1 call two
 * text context menu provider helpers, and any other kind calls the shared top scroller. The
 * content function is passed on untouched and is never invoked here.
 */
package textmenu;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.shared.TopScrollerKt;

public final class DropdownComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final Function2 content;
    public final int kind;

    public DropdownComposable(Modifier modifier, Function2 function2, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int currentKind = this.kind;
        Composer composer = (Composer)composerArg;
        // A null flags argument fails during unboxing, before any branch is chosen.
        int intValue = (Integer)flagsArg;
        switch (currentKind) {
            case 0: {
                return DefaultTextContextMenuDropdownProvider_androidKt.h(modifier, content, this.changed, composer, intValue);
            }
            case 1: {
                return PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, content, this.changed, composer, intValue);
            }
        }
        return TopScrollerKt.updateFunctionScroller(modifier, content, this.changed, composer, intValue);
    }
}
