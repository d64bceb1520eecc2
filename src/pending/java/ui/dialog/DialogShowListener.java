/*
 * Routes a dialog's show callback to one of two show handlers chosen by kind. Each handler
 * receives both the stored dialog and the DialogInterface passed in by the platform.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment;
import ua.com.garralor.profile.ui.common.EditFullNameDialogKt;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // Selects which dialog's show handler is invoked
    public final int kind;

    public final Dialog dialog;

    public DialogShowListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // This cast needs the dialog stored for kind 0 to be an AlertDialog; any other
                // Dialog throws ClassCastException when it is shown.
                EditFullNameDialogKt.onFullNameDialogShow((AlertDialog) this.dialog, dialogInterface);
                return;
            default:
                PlannerManagerDialogFragment.setDialogLayoutOnShow(this.dialog, dialogInterface);
                return;
        }
    }
}
