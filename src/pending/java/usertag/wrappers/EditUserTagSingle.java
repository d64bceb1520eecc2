/*
 * Subscribe callback for an RxJava Single that passes the stored interactor, the tag string fixed
 * at construction and the subscriber's emitter to one of two static EditUserTagInteractor methods.
 * Mode 0 selects the first and any other value the second.
 */
package usertag.wrappers;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import ua.com.garralor.planner.ui.edit.usertag.EditUserTagInteractor;

public final class EditUserTagSingle implements SingleOnSubscribe {
    public final int mode;
    public final EditUserTagInteractor interactor;
    public final String tag;

    public EditUserTagSingle(EditUserTagInteractor interactor, String tag, int mode) {
        this.mode = mode;
        this.interactor = interactor;
        this.tag = tag;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (mode) {
            case 0: {
                EditUserTagInteractor.c(interactor, tag, emitter);
            }
            break;
            default: {
                EditUserTagInteractor.b(interactor, tag, emitter);
            }
            break;
        }
    }
}
