/*
 * Turns four one-argument PlannerListInteractor callbacks into a Kotlin Function1, casting the
 * single argument to the type the chosen callback takes. The index set at construction decides
 * which callback runs, and the same interactor is passed to each one.
 */
package app.planner.callbacks;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.PlanerData;
import ua.com.garralor.planner.ui.list.PlannerListInteractor;

public final class PlannerInteractorFunction1 implements Function1
{
    public final int index;
    public final PlannerListInteractor interactor;

    public PlannerInteractorFunction1(final PlannerListInteractor interactor, final int index) {
        this.index = index;
        this.interactor = interactor;
    }

    public final Object invoke(final Object o) {
        // 0 applies PlanerData, 1 passes an items error on, and 2 changes the bought status of all
        // items from a Boolean; any other index passes a flow error on and expects a Throwable.
        switch (this.index) {
            default: {
                return PlannerListInteractor.propagateFlowError(interactor, (Throwable)o);
            }
            case 2: {
                return PlannerListInteractor.changeAllBoughtStatus(interactor, (Boolean)o);
            }
            case 1: {
                return PlannerListInteractor.propagateItemsError(interactor, (Throwable)o);
            }
            case 0: {
                return PlannerListInteractor.applyPlannerData(interactor, (PlanerData)o);
            }
        }
    }
}
