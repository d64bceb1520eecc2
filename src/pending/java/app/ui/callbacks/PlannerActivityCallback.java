/*
 * Routes one activity event to an AddPlanerListByLinkActivity handler, with the captured activity
 * as the first argument; invoke() returns that handler's result.
 */
package app.ui.callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity;
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkEvent;

// One-argument callback bound to the activity; kind selects which handler invoke()
// calls and what the argument is cast to.
public final class PlannerActivityCallback implements Function1 {

    public final int kind;
    public final AddPlanerListByLinkActivity activity;

    public PlannerActivityCallback(AddPlanerListByLinkActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes the argument, so a null Boolean would throw NullPointerException
                // before the handler runs.
                return AddPlanerListByLinkActivity.onAddingStateChanged(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return AddPlanerListByLinkActivity.onViewEvent(this.activity, (AddPlanerListByLinkEvent) obj);
            // Every kind other than 0 and 1 is treated as the back-press case, and the argument
            // must then be an OnBackPressedCallback.
            default:
                return AddPlanerListByLinkActivity.onBackPressedCallback(this.activity, (OnBackPressedCallback) obj);
        }
    }
}
