/*
 * Firebase Provider that defers one of three calls until get() is requested. The kind selects the
 * call, and the two Object fields carry its operands. Each get() runs the call again, and nothing
 * is cached here.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Shortcut for kind 2. The context goes into argument and the name into receiver, which
     * matches the order get() reads them for DefaultHeartBeatController.b.
     */
    public FirebaseComponentProvider(Context context, String name) {
        this.kind = 2;
        this.argument = context;
        this.receiver = name;
    }

    /**
     * The receiver and argument must match the casts get() applies for the chosen kind. Otherwise
     * get() throws ClassCastException.
     */
    public FirebaseComponentProvider(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp) receiver, (Context) argument);
            case 1:
                return ComponentRuntime.a((ComponentRuntime) receiver, (Component) argument);
            // Kind 2 and any other unlisted value take this branch.
            default:
                return DefaultHeartBeatController.b((Context) argument, (String) receiver);
        }
    }
}
