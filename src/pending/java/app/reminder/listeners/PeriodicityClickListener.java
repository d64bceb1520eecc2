/*
 * Routes a view click to one of two static handlers on PeriodicityPickerFragment, passing the held
 * fragment and the clicked view. A listenerId of 0 goes to onConfirmClick; every other value, such
 * as 1 or -1, goes to onCancelClick.
 */
package app.reminder.listeners;

import android.view.View;

import ua.com.garralor.planner.ui.reminder.picker.PeriodicityPickerFragment;

public final class PeriodicityClickListener implements View.OnClickListener {
    public final PeriodicityPickerFragment fragment;
    public final int listenerId;

    public PeriodicityClickListener(PeriodicityPickerFragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (listenerId) {
            case 0 -> PeriodicityPickerFragment.onConfirmClick(fragment, view);
            default -> PeriodicityPickerFragment.onCancelClick(fragment, view);
        }
    }
}
