/*
 * Wraps one of two LiveDataObservable static actions as a Runnable: mode 0 runs e and every other
 * mode runs d, each on the stored observable.
 */
package app.dispatch;

import androidx.camera.core.impl.LiveDataObservable;

public final class LiveDataObservableTask implements Runnable {

    public final int mode;
    public final LiveDataObservable observable;

    public LiveDataObservableTask(LiveDataObservable observable, int mode) {
        this.mode = mode;
        this.observable = observable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LiveDataObservable.e(this.observable);
                return;
            default:
                LiveDataObservable.d(this.observable);
                return;
        }
    }
}
