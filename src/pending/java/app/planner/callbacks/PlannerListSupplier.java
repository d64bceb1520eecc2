/*
 * Supplies one of three PlannerListActivity values through Kotlin's Function0, chosen by the index
 * fixed in the constructor.
 */
package app.planner.callbacks;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.list.PlannerListActivity;

public final class PlannerListSupplier implements Function0
{
    public final int index;
    public final PlannerListActivity activity;

    public PlannerListSupplier(final PlannerListActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    public final Object invoke() {
        // 0 returns the empty image view and 1 creates the bottom menu; any other index returns
        // the tutorial storage.
        switch (this.index) {
            default: {
                return PlannerListActivity.getTutorialStorage(activity);
            }
            case 1: {
                return PlannerListActivity.createBottomMenu(activity);
            }
            case 0: {
                return PlannerListActivity.getEmptyImageView(activity);
            }
        }
    }
}
