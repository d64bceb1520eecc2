/*
 * Click listener that passes the clicked view and the stored activity to one of two static
 * EditUserTagActivity methods chosen by mode. Mode 0 selects the first and any other value the
 * second.
 */
package usertag.wrappers;

import android.view.View;

import ua.com.garralor.planner.ui.edit.usertag.EditUserTagActivity;

public final class EditUserTagClickListener implements View.OnClickListener {
    public final int mode;
    public final EditUserTagActivity activity;

    public EditUserTagClickListener(EditUserTagActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EditUserTagActivity.r(activity, view);
            }
            break;
            default: {
                EditUserTagActivity.u(activity, view);
            }
            break;
        }
    }
}
