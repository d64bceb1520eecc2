/*
 * Routes clicks from several reminder screen views to one ReminderActivity; the selector chosen at
 * construction decides which of four static handlers receives the activity and the clicked view.
 */
package app.reminder.ui;

import android.view.View;

import ua.com.garralor.planner.ui.reminder.ReminderActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public final int selector;
    public final ReminderActivity activity;

    public ReminderClickListener(ReminderActivity activity, int id) {
        this.selector = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int selector = this.selector;
        // Selectors 0 to 2 map to the day, time and period title handlers. Every other value,
        // negative ones included, is treated as the save button, so a wrong id triggers a save.
        switch (selector) {
            case 0:
                ReminderActivity.onDayTitleClick(
                        this.activity, view);
                return;
            case 1:
                ReminderActivity.onTimeTitleClick(
                        this.activity, view);
                return;
            case 2:
                ReminderActivity.onPeriodTitleClick(
                        this.activity, view);
                return;
            default:
                ReminderActivity.onSaveButtonClick(
                        this.activity, view);
                return;
        }
    }
}
