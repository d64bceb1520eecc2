/*
 * Holds a CameraX instance, a context, an executor, an attempt count, a future completer and a
 * start time, and hands all six to a static CameraX routine whenever run is called, on whatever
 * thread runs it. The constructor used fixes classId, and run uses classId to pick which of two
 * routines gets the captured values.
 */
package app.camera3;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXRunnable implements Runnable {
    public final int classId;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;

    public final int attemptCount;

    public final CallbackToFutureAdapter.Completer completer;

    public final long startTime;

    public CameraXRunnable(CameraX cameraX, Context context, Executor executor, int i, CallbackToFutureAdapter.Completer completer, long j) {
        // The first constructor always selects branch 0, CameraX.a.
        this.classId = 0;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attemptCount = i;
        this.completer = completer;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                Executor executor = this.executor;
                CameraX.a(this.cameraX, this.context, executor, this.attemptCount, this.completer, this.startTime);
                return;
            // Any classId other than 0 ends up here, and only the second constructor sets 1.
            default:
                CameraX cameraX = this.cameraX;
                long j = this.startTime;
                CameraX.e(cameraX, this.context, this.executor, this.attemptCount, this.completer, j);
                return;
        }
    }

    /**
     * Takes the same values as the first constructor in a different parameter order, which gives
     * the two overloads distinct signatures.
     */
    public CameraXRunnable(CameraX cameraX, Executor executor, long j, int i, Context context, CallbackToFutureAdapter.Completer completer) {
        this.classId = 1;
        this.cameraX = cameraX;
        this.executor = executor;
        this.startTime = j;
        this.attemptCount = i;
        this.context = context;
        this.completer = completer;
    }
}
