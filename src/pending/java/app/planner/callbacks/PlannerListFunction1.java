/*
 * Adapts three PlannerListActivity callbacks to a Kotlin Function1, so they can be handed to code
 * that supplies a single value. The constructor's index selects the callback.
 */
package app.planner.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.PlanerData;
import ua.com.garralor.planner.ui.list.PlannerListActivity;

public final class PlannerListFunction1 implements Function1
{
    public final int index;
    public final PlannerListActivity activity;

    public PlannerListFunction1(final PlannerListActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    public final Object invoke(final Object o) {
        // 0 takes new PlanerData and 1 takes a changed item List; any index other than 0 and 1
        // takes a Unit and goes back to main.
        switch (this.index) {
            default: {
                return PlannerListActivity.onBackToMain(activity, (Unit)o);
            }
            case 1: {
                return PlannerListActivity.onItemListChanged(activity, (List)o);
            }
            case 0: {
                return PlannerListActivity.onPlannerDataChanged(activity, (PlanerData)o);
            }
        }
    }
}
