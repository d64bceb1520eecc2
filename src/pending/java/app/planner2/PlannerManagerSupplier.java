/*
 * Defers to the stored PlannerManagerDialogFragment on each invoke call, returning either its
 * presenter parameters or its resolved tutorial storage.
 */
package app.planner2;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment;

public final class PlannerManagerSupplier implements Function0 {

  public final int kind;
  public final PlannerManagerDialogFragment fragment;

  public PlannerManagerSupplier(PlannerManagerDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Kind 0 selects presenterParameters; any other kind selects resolveTutorialStorage, so the
    // result type depends on kind.
    switch (kind) {
      case 0:
        return PlannerManagerDialogFragment.presenterParameters(this.fragment);
      default:
        return PlannerManagerDialogFragment.resolveTutorialStorage(this.fragment);
    }
  }
}
