/*
 * Captures a Function1 and a MainTab so that a no-argument callback can later hand both to
 * TabModelKt. Kind 0 routes to onTabSelected and any other kind to onTabReselected.
 */
package ui.compose.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.di.provider.MainTab;
import ua.com.garralor.main.ui.container.TabModelKt;

/** Forwards a stored function and tab to a static helper of {@link TabModelKt}. */
public final class TabModelSupplier implements Function0 {

    public final int kind;
    /**
     * Passed unchanged to the TabModelKt helper, together with tab, on each invoke.
     */
    public final Function1 function;
    public final MainTab tab;

    public TabModelSupplier(Function1 function, MainTab tab, int kind) {
        this.kind = kind;
        this.function = function;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TabModelKt.onTabSelected(function, tab);
            default:
                return TabModelKt.onTabReselected(function, tab);
        }
    }
}
