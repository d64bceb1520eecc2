/*
 * Carries a Camera2CameraControl and a CallbackToFutureAdapter Completer so the pair can be run
 * later, for example by an executor. The mode chosen at construction decides which static
 * Camera2CameraControl method receives both. run returns nothing and does not touch the Completer
 * itself.
 */
package camera.interop.adapters;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final int mode;

    public final CallbackToFutureAdapter.Completer completer;

    public final Camera2CameraControl control;

    /**
     * The parameter order (control, completer, mode) differs from the order the fields are
     * declared in, so callers must pass the control first.
     */
    public CameraControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Camera2CameraControl camera2CameraControl = this.control;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // Mode 0 calls c; every other value calls f.
        switch (i) {
            case 0:
                Camera2CameraControl.c(camera2CameraControl, completer);
                break;
            default:
                Camera2CameraControl.f(camera2CameraControl, completer);
                break;
        }
    }
}
