/*
 * Function0 that returns the result of one of two static EditUserTagActivity methods on the stored
 * activity. Mode 0 chooses the first and every other value the second.
 */
package usertag.wrappers;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.edit.usertag.EditUserTagActivity;

public final class EditUserTagSupplier implements Function0 {
    public final int mode;
    public final EditUserTagActivity activity;

    public EditUserTagSupplier(EditUserTagActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return EditUserTagActivity.s(activity);
            }
            default: {
                return EditUserTagActivity.v(activity);
            }
        }
    }
}
