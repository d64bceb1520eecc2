/*
 * Function2 that passes a tutorial builder and a Unit to a RoutesFragment helper, along with the
 * captured fragment. Mode 0 expects a TutorialStepGroupsBuilder and calls buildTutorialGroups. Any
 * other mode expects a TutorialStepsBuilder and calls buildTutorialSteps.
 */
package lambdas.routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.welvinix.ui.route.list.RoutesFragment;

public final class RoutesTutorialFunction implements Function2 {

    public final RoutesFragment fragment;
    public final int mode;

    public RoutesTutorialFunction(RoutesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                // The casts happen inside each case, so the type of the first argument must match
                // the mode or the cast throws.
                return RoutesFragment.buildTutorialGroups(fragment, (TutorialStepGroupsBuilder) first, (Unit) second);
            default:
                return RoutesFragment.buildTutorialSteps(fragment, (TutorialStepsBuilder) first, (Unit) second);
        }
    }
}
