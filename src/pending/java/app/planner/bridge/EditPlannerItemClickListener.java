/*
 * Routes clicks from several views of the planner item edit screen back to the activity through
 * one listener class. The variant chosen at construction decides which of the activity's static
 * click handlers receives the activity and the clicked view.
 */
package app.planner.bridge;

import android.view.View;

import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity;

public final class EditPlannerItemClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this shared instance forwards to.
    public final int variant;
    public final EditPlannerItemActivity target;

    public EditPlannerItemClickListener(EditPlannerItemActivity arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EditPlannerItemActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                EditPlannerItemActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                EditPlannerItemActivity.onThirdViewClick(this.target, view);
                return;
            // Any variant other than 0, 1 or 2 lands here, so an out-of-range value is not
            // rejected but treated as the fourth handler.
            default:
                EditPlannerItemActivity.onOtherViewClick(this.target, view);
        }
    }
}
