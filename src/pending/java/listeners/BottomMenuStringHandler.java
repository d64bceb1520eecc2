/*
 * Passes a String result, together with the dialog given at construction, to one of three
 * BottomMenuDialog handlers chosen by a fixed index, and returns that handler's value.
 */
package listeners;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.barcodescanner.ui.product.menu.BottomMenuDialog;

public final class BottomMenuStringHandler implements Function1 {
    public final int index;
    public final BottomMenuDialog dialog;

    public BottomMenuStringHandler(BottomMenuDialog bottomMenuDialog, int i) {
        this.index = i;
        this.dialog = bottomMenuDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-String throws ClassCastException while null
        // passes to the handler. Indexes other than 0 and 1 use the third handler.
        switch (this.index) {
            case 0:
                return BottomMenuDialog.onFirstStringResult(this.dialog, (String) obj);
            case 1:
                return BottomMenuDialog.onSecondStringResult(this.dialog, (String) obj);
            default:
                return BottomMenuDialog.onThirdStringResult(this.dialog, (String) obj);
        }
    }
}
