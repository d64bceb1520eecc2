/*
 * Holds the values one control panel item needs and, when called with a RowScope, Composer and
 * Integer, passes them all to ControlPanelKt.recomposeControlPanelItem and returns its result.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;

// RowScope content lambda: stores the captured arguments and forwards invoke() to the
// control panel's @Composable method.
public final class ControlPanelComposer implements Function3 {

    public final int kind;
    public final boolean flag;
    public final String label;
    public final long size;

    /**
     * Parameter order differs from field order: label comes first and flag last.
     */
    public ControlPanelComposer(String str, int kind, long j, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.label = str;
        this.size = j;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ControlPanelKt.recomposeControlPanelItem(this.kind, this.flag, this.label, this.size, (RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
