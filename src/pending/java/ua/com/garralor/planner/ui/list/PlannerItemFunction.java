/*
 * Kotlin one-argument function that casts its argument to PlannerItem and returns categoryIdOf for
 * it; an argument of any other type throws ClassCastException.
 */
package ua.com.garralor.planner.ui.list;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.PlannerItem;

public final class PlannerItemFunction implements Function1 {
    public PlannerItemFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PlannerListInteractor$initProcessors$2.categoryIdOf((PlannerItem) obj);
    }
}
