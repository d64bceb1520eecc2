/*
 * Two-argument function that hands a tutorial builder and a Unit to the stored
 * PlannerManagerDialogFragment: kind 0 passes a TutorialStepGroupsBuilder to
 * buildTutorialStepGroups, any other kind passes a TutorialStepsBuilder to buildTutorialSteps.
 */
package app.planner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment;

public final class PlannerManagerTutorialAction implements Function2 {

  public final int kind;
  public final PlannerManagerDialogFragment fragment;

  public PlannerManagerTutorialAction(PlannerManagerDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p, Object p2) {
    switch (kind) {
      case 0:
        // The first argument must be the builder type for this kind and the second a Unit, or a
        // cast throws ClassCastException; null passes both casts.
        return PlannerManagerDialogFragment.buildTutorialStepGroups(this.fragment, (TutorialStepGroupsBuilder) p, (Unit) p2);
      default:
        return PlannerManagerDialogFragment.buildTutorialSteps(this.fragment, (TutorialStepsBuilder) p, (Unit) p2);
    }
  }
}
