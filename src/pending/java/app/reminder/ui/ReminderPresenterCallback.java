/*
 * Adapts a ReminderPresenter to a one-argument callback that takes NotificationData: selector 0
 * forwards to applyDataChange, any other value forwards to bindViewState, and the callee's result
 * becomes invoke's return value.
 */
package app.reminder.ui;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.NotificationData;
import ua.com.garralor.planner.ui.reminder.ReminderPresenter;

public final class ReminderPresenterCallback implements Function1 {
    public final int selector;
    public final ReminderPresenter presenter;

    public ReminderPresenterCallback(ReminderPresenter presenter, int id) {
        this.selector = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {

        int selector = this.selector;
        // The argument is cast before the call, so anything other than NotificationData or null
        // throws ClassCastException.
        return switch (selector) {
            case 0 -> ReminderPresenter.applyDataChange(
                    this.presenter, (NotificationData) arg);
            default -> ReminderPresenter.bindViewState(
                    this.presenter, (NotificationData) arg);
        };
    }
}
