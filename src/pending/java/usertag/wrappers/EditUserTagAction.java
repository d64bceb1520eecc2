/*
 * RxJava Action that, when run, calls one of two static EditUserTagPresenter methods on the stored
 * presenter. Mode 0 picks the first and every other value the second.
 */
package usertag.wrappers;

import io.reactivex.functions.Action;

import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter;

public final class EditUserTagAction implements Action {
    public final int mode;
    public final EditUserTagPresenter presenter;

    public EditUserTagAction(EditUserTagPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EditUserTagPresenter.o(presenter);
            }
            break;
            default: {
                EditUserTagPresenter.e(presenter);
            }
            break;
        }
    }
}
