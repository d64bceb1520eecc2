/*
 * Forwards a view click to the confirmation dialog's positive handler when mode is 0, and
 * otherwise to its negative handler, passing the clicked view along.
 */
package app.dialog;

import android.view.View;

import ua.com.garralor.common.client.dialog.ConfirmationDialogV2;

public final class ConfirmationClickListener implements View.OnClickListener {
    public final ConfirmationDialogV2 dialog;
    /**
     * Any nonzero value, not just 1, selects the negative handler.
     */
    public final int mode;

    public ConfirmationClickListener(ConfirmationDialogV2 confirmationDialogV2, int i) {
        this.mode = i;
        this.dialog = confirmationDialogV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ConfirmationDialogV2.onPositiveClick(this.dialog, view);
                return;
            default:
                ConfirmationDialogV2.onNegativeClick(this.dialog, view);
                return;
        }
    }
}
