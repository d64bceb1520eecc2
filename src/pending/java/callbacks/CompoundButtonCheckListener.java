/*
 * Forwards a CompoundButton checked-state change to one of two static handlers. A fixed index
 * selects the handler and also fixes the real type of an untyped target object.
 */
package callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.common.extension.SafeSettersKt;
import ua.com.garralor.planner.ui.reminder.ReminderActivity;

public final class CompoundButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * Holds a Function3 for index 0 and a ReminderActivity for every other index. The cast in
     * onCheckedChanged fails if the object and index are not paired that way.
     */
    public final Object target;

    public CompoundButtonCheckListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                SafeSettersKt.invokeOnButtonCheckedChange((Function3) this.target, compoundButton, z);
                return;
            default:
                ReminderActivity.onSwitchCheckedChanged((ReminderActivity) this.target, compoundButton, z);
                return;
        }
    }
}
