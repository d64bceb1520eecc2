/*
 * Lets the planner item edit activity supply values as Kotlin no-argument functions: variant 0
 * calls provideLongValue and any other variant calls provideBooleanValue, each receiving the
 * activity.
 */
package app.planner.bridge;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity;

public final class EditPlannerItemSupplier implements Function0 {
    // Selects which activity supplier this shared instance forwards to.
    public final int variant;
    public final EditPlannerItemActivity target;

    public EditPlannerItemSupplier(EditPlannerItemActivity arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EditPlannerItemActivity.provideLongValue(this.target);
            default:
                return EditPlannerItemActivity.provideBooleanValue(this.target);
        }
    }
}
