/*
 * Runnable that forwards a stored request code and payload to one of four static handlers picked
 * by mode, first casting receiver and payload to the types that handler needs. Modes 0 and 1 go to
 * the activity result registry with a synchronous result or a send-intent exception. Mode 2 goes
 * to the profile writer, and any other mode goes to the profile installer diagnostics callback.
 */
package activity.wrappers;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ActivityResultDispatcher implements Runnable {
    public final int mode;
    public final Object receiver;
    public final int code;
    public final Object payload;

    /**
     * The parameter order (code, receiver, mode, payload) differs from the field order. A receiver
     * or payload of the wrong type for the mode fails with ClassCastException only when run is
     * called.
     */
    public ActivityResultDispatcher(int code, Object receiver, int mode, Object payload) {
        this.mode = mode;
        this.receiver = receiver;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) receiver;
                ActivityResultContract.SynchronousResult r = (ActivityResultContract.SynchronousResult) payload;
                ComponentActivity$activityResultRegistry$1.d(registry, code, r);
            }
            break;
            case 1: {
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) receiver;
                IntentSender.SendIntentException exc = (IntentSender.SendIntentException) payload;
                ComponentActivity$activityResultRegistry$1.c(registry, code, exc);
            }
            break;
            case 2: {
                DeviceProfileWriter writer = (DeviceProfileWriter) receiver;
                DeviceProfileWriter.a(writer, code, payload);
            }
            break;
            default: {
                ProfileInstaller.DiagnosticsCallback callback = (ProfileInstaller.DiagnosticsCallback) receiver;
                ProfileInstaller.a(callback, code, payload);
            }
            break;
        }
    }
}
