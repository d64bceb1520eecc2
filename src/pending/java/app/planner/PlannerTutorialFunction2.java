/*
 * Feeds tutorial builders to the planner page. invoke receives a builder and a Unit, casts the
 * builder according to kind, and forwards both with the captured fragment to the static method
 * that adds steps or step groups.
 */
package app.planner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.planner.ui.main.PlannerMainPageFragment;

public final class PlannerTutorialFunction2 implements Function2 {
    public final int kind;
    public final PlannerMainPageFragment fragment;

    public PlannerTutorialFunction2(PlannerMainPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 expects a TutorialStepsBuilder and any other kind expects a
        // TutorialStepGroupsBuilder; a mismatch throws ClassCastException.
        switch(this.kind) {
            case 0: {
                return PlannerMainPageFragment.addTutorialSteps(fragment, (TutorialStepsBuilder) arg1, (Unit) arg2);
            }
            default: {
                return PlannerMainPageFragment.addTutorialStepGroups(fragment, (TutorialStepGroupsBuilder) arg1, (Unit) arg2);
            }
        }
    }
}
