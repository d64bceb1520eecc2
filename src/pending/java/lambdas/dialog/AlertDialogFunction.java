/*
 * Adapts two AlertDialogKt composable calls to a Function2 over a Composer and an Integer, passing
 * the captured pair and action through unchanged. Mode 0 calls alertDialogButtonContent, and every
 * other mode calls alertDialogActionButton.
 */
package lambdas.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;

public final class AlertDialogFunction implements Function2 {

    public final Pair pair;
    public final Function0 action;
    public final int mode;

    public AlertDialogFunction(Pair pair, Function0 action, int mode) {
        this.mode = mode;
        this.pair = pair;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        // Unboxing runs before the switch, so a null second argument throws NullPointerException
        // in either mode.
        int changed = (Integer) second;
        switch (mode) {
            case 0:
                return AlertDialogKt.alertDialogButtonContent(pair, action, composer, changed);
            default:
                return AlertDialogKt.alertDialogActionButton(pair, action, composer, changed);
        }
    }
}
