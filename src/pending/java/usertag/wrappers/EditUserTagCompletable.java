/*
 * Subscribe callback for an RxJava Completable that hands each subscriber's emitter, with the
 * stored interactor, to one of two static EditUserTagInteractor methods. Mode 0 picks the first,
 * any other value the second, and the call repeats for every new subscription.
 */
package usertag.wrappers;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import ua.com.garralor.planner.ui.edit.usertag.EditUserTagInteractor;

public final class EditUserTagCompletable implements CompletableOnSubscribe {
    public final int mode;
    public final EditUserTagInteractor interactor;

    public EditUserTagCompletable(EditUserTagInteractor interactor, int mode) {
        this.mode = mode;
        this.interactor = interactor;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (mode) {
            case 0: {
                EditUserTagInteractor.a(interactor, emitter);
            }
            break;
            default: {
                EditUserTagInteractor.d(interactor, emitter);
            }
            break;
        }
    }
}
