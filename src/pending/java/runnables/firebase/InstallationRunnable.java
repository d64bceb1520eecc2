/*
 * Runnable that calls one of three static methods with the captured target and flag. Modes 0 and 1
 * cast target to FirebaseInstallations and call a or b. Any other mode casts it to
 * Camera2CameraControl and calls e.
 */
package runnables.firebase;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationRunnable implements Runnable {

    /**
     * Typed as Object so that one class can hold either target. The cast in run throws
     * ClassCastException if the object does not match the mode.
     */
    public final Object target;
    public final boolean flag;
    public final int mode;

    public InstallationRunnable(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FirebaseInstallations.a((FirebaseInstallations) target, flag);
                break;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                break;
            default:
                Camera2CameraControl.e((Camera2CameraControl) target, flag);
                break;
        }
    }
}
