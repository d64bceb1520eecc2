/*
 * Forwards a RadioGroup selection change, with the group and the checked button id, to one of four
 * static handlers chosen by a fixed index. The untyped target is cast in onCheckedChanged to the
 * type the chosen handler needs, so the constructor's object and index must match.
 */
package callbacks;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.ciamfeedback.ui.feedback.FeedbackFragment;
import ua.com.garralor.common.extension.SafeSettersKt;
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity;
import ua.com.garralor.planner.ui.list.menu.BottomMenuDialogFragment;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int index;
    /**
     * Function2 at index 0, EditPlannerItemActivity at 1, BottomMenuDialogFragment at 2 and
     * FeedbackFragment for any other index.
     */
    public final Object target;

    public RadioGroupCheckListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Android passes -1 as the id when the selection is cleared, and that value is forwarded
        // unchanged to every handler.
        switch (this.index) {
            case 0:
                SafeSettersKt.invokeOnGroupCheckedChange((Function2) this.target, radioGroup, i);
                return;
            case 1:
                EditPlannerItemActivity.onRadioCheckedChanged((EditPlannerItemActivity) this.target, radioGroup, i);
                return;
            case 2:
                BottomMenuDialogFragment.onRadioCheckedChanged((BottomMenuDialogFragment) this.target, radioGroup, i);
                return;
            default:
                FeedbackFragment.onRadioCheckedChanged((FeedbackFragment) this.target, radioGroup, i);
                return;
        }
    }
}
