/*
 * Serves as the Resolver that CallbackToFutureAdapter calls with its Completer. attachCompleter
 * passes that Completer, with the stored Camera2CameraControl, to one of two static
 * Camera2CameraControl methods chosen by the constructor's mode, and returns that method's result
 * to the adapter.
 */
package camera.interop.adapters;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;

    public final Camera2CameraControl control;

    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.mode;
        Camera2CameraControl camera2CameraControl = this.control;
        // Only mode 0 selects a; any other mode value selects b.
        switch (i) {
            case 0:
                return Camera2CameraControl.a(camera2CameraControl, completer);
            default:
                return Camera2CameraControl.b(camera2CameraControl, completer);
        }
    }
}
