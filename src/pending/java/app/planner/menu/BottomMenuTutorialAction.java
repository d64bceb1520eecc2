/*
 * Passes a tutorial builder and a Unit argument to the bottom menu dialog fragment and returns
 * what the fragment returns. Kind 0 builds individual steps, and any other kind builds step
 * groups.
 */
package app.planner.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.planner.ui.list.menu.BottomMenuDialogFragment;

/** Builds the bottom menu tutorial steps or step groups, selected by {@code kind}. */
public final class BottomMenuTutorialAction implements Function2 {
    public final BottomMenuDialogFragment fragment;
    public final int kind;

    public BottomMenuTutorialAction(BottomMenuDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object builder, Object argument) {
        switch (this.kind) {
            case 0:
                // The builder's type must match kind: a step groups builder passed with kind 0, or
                // a steps builder passed with any other kind, throws ClassCastException. The
                // argument must be Unit or null, since a cast of null succeeds.
                TutorialStepsBuilder tutorialStepsBuilder = (TutorialStepsBuilder) builder;
                Unit unit = (Unit) argument;
                return BottomMenuDialogFragment.buildTutorialSteps(this.fragment, tutorialStepsBuilder, unit);
            default:
                TutorialStepGroupsBuilder tutorialStepGroupsBuilder = (TutorialStepGroupsBuilder) builder;
                Unit groupsUnit = (Unit) argument;
                return BottomMenuDialogFragment.buildTutorialStepGroups(this.fragment, tutorialStepGroupsBuilder, groupsUnit);
        }
    }
}
