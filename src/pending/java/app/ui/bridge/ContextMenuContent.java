/*
 * Wraps a text-field selection manager and a composable content function as a Function2 taking a
 * Composer and an int, so the pair can be passed wherever a two-argument composable lambda is
 * expected. Kind 0 sends the captured values to the common context-menu call, and any other kind
 * sends them to the Android one.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    // selects which call invoke() dispatches to
    public final int kind;

    public final int changed;

    public final TextFieldSelectionManager manager;
    public final Function2 content;

    /**
     * The two int arguments come as changed first, then kind, so swapping them at a call site
     * would route to the wrong call.
     */
    public ContextMenuContent(TextFieldSelectionManager textFieldSelectionManager, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.manager = textFieldSelectionManager;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return CommonContextMenuAreaKt.c(this.manager, this.content, this.changed, composer, intValue);
            default:
                return ContextMenu_androidKt.a(this.manager, this.content, this.changed, composer, intValue);
        }
    }
}
