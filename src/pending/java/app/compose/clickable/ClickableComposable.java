/*
 * Holds eight click settings from the constructor and, when invoked as a three-argument function
 * with a Modifier, a Composer and an Integer, forwards all of them in one call to ClickableKt.c.
 * Nothing is computed here.
 */
package app.compose.clickable;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableComposable implements Function3 {
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String description;
    public final String label;
    public final Role role;
    public final boolean longClickEnabled;

    /**
     * The constructor takes its parameters in a different order than invoke passes them on. For
     * example, the seventh parameter becomes label, and invoke sends it fourth.
     */
    public ClickableComposable(boolean z, String str, Role role, Function0 function0, Function0 function02, Function0 function03, String str2, boolean z2) {
        this.enabled = z;
        this.description = str;
        this.role = role;
        this.label = str2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.longClickEnabled = z2;
        this.onAction = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so it must be a non-null Integer.
        return ClickableKt.c(this.enabled, this.description, this.role, this.label, this.onClick, this.onLongClick, this.longClickEnabled, this.onAction, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
