/*
 * Wraps one of two static DefaultHeartBeatController methods as a Callable so that it can be
 * submitted to an executor: mode 0 calls a, and any other mode calls d.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
    public final DefaultHeartBeatController controller;
    public final int mode;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.mode = i;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            default:
                return DefaultHeartBeatController.d(this.controller);
        }
    }
}
