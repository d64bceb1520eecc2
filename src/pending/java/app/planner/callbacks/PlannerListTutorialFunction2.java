/*
 * Bridges two tutorial set-up callbacks on PlannerListActivity to Kotlin's Function2. The builder
 * comes in as the first argument and a Unit as the second, and the stored index selects the
 * callback.
 */
package app.planner.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.planner.ui.list.PlannerListActivity;

public final class PlannerListTutorialFunction2 implements Function2
{
    public final int index;
    public final PlannerListActivity activity;

    public PlannerListTutorialFunction2(final PlannerListActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    public final Object invoke(final Object o, final Object o2) {
        // Index 0 casts the first argument to TutorialStepGroupsBuilder and configures the groups;
        // any other index casts it to TutorialStepsBuilder and configures the steps, so each index
        // must receive its matching builder type.
        switch (this.index) {
            default: {
                final TutorialStepsBuilder tutorialStepsBuilder = (TutorialStepsBuilder)o;
                return PlannerListActivity.configureTutorialSteps(activity, tutorialStepsBuilder, (Unit)o2);
            }
            case 0: {
                final TutorialStepGroupsBuilder tutorialStepGroupsBuilder = (TutorialStepGroupsBuilder)o;
                return PlannerListActivity.configureTutorialGroups(activity, tutorialStepGroupsBuilder, (Unit)o2);
            }
        }
    }
}
