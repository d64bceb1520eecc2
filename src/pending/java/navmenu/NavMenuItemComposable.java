/*
 * Adapts a two-argument composable lambda into a static call on NavMenuButtonKt for the captured
 * navigation item, kind 0 for its icon and any other kind for its label.
 */
package navmenu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButtonKt;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem;

/**
 * Composable lambda for a navigation menu item; {@code kind} selects the target.
 */
public final class NavMenuItemComposable
implements Function2 {
    public final int kind;
    public final NavMenuItem item;

    public NavMenuItemComposable(NavMenuItem navMenuItem, int n) {
        this.kind = n;
        this.item = navMenuItem;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The second argument must be a non-null Integer, since it is unboxed before the target
        // call.
        int intValue = (Integer)object2;
        return switch (this.kind) {
            case 0 -> NavMenuButtonKt.composeMenuIcon(this.item, composer, intValue);
            default -> NavMenuButtonKt.composeMenuLabel(this.item, composer, intValue);
        };
    }
}
