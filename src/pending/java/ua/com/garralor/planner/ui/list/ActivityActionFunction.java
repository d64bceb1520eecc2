/*
 * Kotlin zero-argument function bound to one PlannerListActivity. With mode 0, invoke returns the
 * result of runReturnAll on that activity; any other mode, negative ones included, returns the
 * result of restoreAdapterSwipe.
 */
package ua.com.garralor.planner.ui.list;

import kotlin.jvm.functions.Function0;

public final class ActivityActionFunction implements Function0 {
    public final int mode;
    public final PlannerListActivity activity;

    public ActivityActionFunction(PlannerListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PlannerListActivity$onBoughtHeaderLick$1.runReturnAll(activity);

            default:
                return PlannerListActivity$onDeleteClick$1.restoreAdapterSwipe(activity);
        }
    }
}
