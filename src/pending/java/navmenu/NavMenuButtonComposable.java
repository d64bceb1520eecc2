/*
 * Adapts a Compose restart callback into a static call on NavMenuButtonKt, replaying the flag,
 * action, callback and the two int values captured at construction together with the Composer and
 * int the runtime supplies.
 */
package navmenu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButtonKt;

/**
 * Composable restart lambda for the navigation menu button; {@code kind} selects the target.
 */
public final class NavMenuButtonComposable
implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 action;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: the two ints come first, then kind, the callback,
     * the flag and the action; because the first three parameters are all int, mixing them up
     * still compiles.
     */
    public NavMenuButtonComposable(int n, int n2, int n3, Function1 function1, boolean bl, Function0 function0) {
        this.kind = n3;
        this.flag = bl;
        this.action = function0;
        this.callback = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return switch (this.kind) {
            case 0 -> NavMenuButtonKt.restartNavMenuButtonGroup(this.flag, this.action, this.callback, this.changed, this.defaults, (Composer)object, (Integer)object2);
            default -> NavMenuButtonKt.restartNavMenuButton(this.flag, this.action, this.callback, this.changed, this.defaults, (Composer)object, (Integer)object2);
        };
    }
}
