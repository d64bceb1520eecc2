/*
 * Forwards a click and its view to one of three static handlers on the stored
 * PlannerManagerDialogFragment, selected by kind, letting one listener class back three different
 * handlers.
 */
package app.planner2;

import android.view.View;

import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment;

public final class PlannerManagerClickListener implements View.OnClickListener {

  public final int kind;
  public final PlannerManagerDialogFragment fragment;

  public PlannerManagerClickListener(PlannerManagerDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Kinds 0 and 1 map to the primary and secondary handlers; every other value, negatives
    // included, maps to the tertiary handler.
    switch (kind) {
      case 0:
        PlannerManagerDialogFragment.onPrimaryClick(this.fragment, view);

        break;
      case 1:
        PlannerManagerDialogFragment.onSecondaryClick(this.fragment, view);
        break;
      default:
        PlannerManagerDialogFragment.onTertiaryClick(this.fragment, view);
        break;
    }
  }
}
