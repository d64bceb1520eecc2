/*
 * Wraps one of three composable calls as a Function2 that is invoked with a Composer and an
 * Integer. Each of the three calls takes a text, a Function0 and a changed int, and the kind given
 * at construction picks the call.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.NoItemsKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialogKt;
import ua.com.garralor.valsarex.ui.shared.CartButtonKt;

public final class ComposeSwitchLambda implements Function2 {
    // Selects which composable is invoked: 0 = NoItems, 1 = CartButton, other = WorkTimeDialog
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * changed comes first and kind second, so swapping them picks a different call without any
     * error. Any kind other than 0 or 1 goes to WorkTimeDialogKt.e.
     */
    public ComposeSwitchLambda(int changed, int kind, String text, Function0 action) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return NoItemsKt.e(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CartButtonKt.a(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WorkTimeDialogKt.e(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Declared after invoke, but being final it is set once in the constructor, before any call
     * can read it.
     */
    public final Function0 action;
}
