/*
 * Exposes five planner-page actions as no-argument functions by capturing a
 * PlannerMainPageFragment and a kind. On invoke, the fragment is passed to the matching static
 * method. The update and listener-start paths each come in primary and secondary forms, selected
 * by kind.
 */
package app.planner;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.main.PlannerMainPageFragment;

public final class PlannerMainFunction0 implements Function0 {
    public final int kind;
    public final PlannerMainPageFragment fragment;

    public PlannerMainFunction0(PlannerMainPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 are explicit, so kind 4 and any other value start the secondary planner
        // listener; the result is returned as Object.
        switch(this.kind) {
            case 0: {
                return PlannerMainPageFragment.onUpdatedPrimary(fragment);
            }
            case 1: {
                return PlannerMainPageFragment.startPlannerListenerPrimary(fragment);
            }
            case 2: {
                return PlannerMainPageFragment.onUpdatedSecondary(fragment);
            }
            case 3: {
                return PlannerMainPageFragment.tutorialStepsProvider(fragment);
            }
            default: {
                return PlannerMainPageFragment.startPlannerListenerSecondary(fragment);
            }
        }
    }
}
