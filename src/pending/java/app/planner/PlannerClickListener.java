/*
 * Binds a PlannerMainPageFragment to a click callback that passes both the fragment and the
 * clicked View to one of two static handlers on that fragment class.
 */
package app.planner;

import android.view.View;

import ua.com.garralor.planner.ui.main.PlannerMainPageFragment;

public final class PlannerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlannerMainPageFragment fragment;

    public PlannerClickListener(PlannerMainPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 handles the empty-state click, and any other value handles the floating-menu
        // click.
        switch(this.kind) {
            case 0: {
                PlannerMainPageFragment.onEmptyStateClick(fragment, v);
                return;
            }
            default: {
                PlannerMainPageFragment.onFloatingMenuClick(fragment, v);
                return;
            }
        }
    }
}
