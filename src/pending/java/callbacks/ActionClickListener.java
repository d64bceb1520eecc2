/*
 * Routes a View click to one of four static click handlers chosen by a fixed index, passing along
 * the stored Function0 and the clicked view, so one class serves several unrelated click sites.
 */
package callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.extension.ActionBarKt;
import ua.com.garralor.common.extension.SafeSettersKt;
import ua.com.garralor.common.extension.SnackbarKt;
import ua.com.garralor.common.view.AppBar;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 function;

    public ActionClickListener(int i, Function0 function0) {
        this.index = i;
        this.function = function0;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 pick specific handlers. Any other value, negative ones included,
        // falls to the AppBar handler, so an out-of-range index never throws here.
        switch (this.index) {
            case 0:
                ActionBarKt.invokeOnClick(this.function, view);
                return;
            case 1:
                SafeSettersKt.invokeOnClick(this.function, view);
                return;
            case 2:
                SnackbarKt.invokeOnActionClick(this.function, view);
                return;
            default:
                AppBar.invokeOnClick(this.function, view);
                return;
        }
    }
}
