/*
 * Runs a stored Function0 by handing it to one of three static methods, picked by the kind number
 * fixed at construction.
 */
package app.compose.ui;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    // Selects which target the action is handed to.
    public final int kind;
    public final Function0 action;

    public ActionRunnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                AndroidViewHolder.a(function0);
                return;
            case 1:
                AndroidTextContextMenuToolbarProvider.i(function0);
                return;
            // Any kind other than 0 or 1, including negative values, lands here, so no kind is
            // rejected.
            default:
                Actual_androidKt.a(function0);
                return;
        }
    }
}
