/*
 * Click listener that routes a tapped View to one of four static handlers in the planner, profile
 * contacts and password-change fragments, chosen by a kind fixed at construction. It holds no
 * fragment reference, so each handler receives only the clicked View.
 */
package app.planner;

import android.view.View;

import ua.com.garralor.auth.ui.passwordchange.ChangePasswordFragment;
import ua.com.garralor.planner.ui.main.PlannerMainPageFragment;
import ua.com.garralor.profile.ui.personal.contacts.ProfileContactsFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 are explicit; every other value, not only 3, runs the
        // ChangePasswordFragment handler.
        switch(this.kind) {
            case 0: {
                PlannerMainPageFragment.onViewClick(v);
                return;
            }
            case 1: {
                ProfileContactsFragment.onFirstContactClick(v);
                return;
            }
            case 2: {
                ProfileContactsFragment.onSecondContactClick(v);
                return;
            }
            default: {
                ChangePasswordFragment.onViewCreatedClick(v);
                return;
            }
        }
    }
}
