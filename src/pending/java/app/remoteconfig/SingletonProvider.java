/*
 * Supplies a value on each get() with no state beyond kind. Kind 2 returns the shared empty set,
 * and the other kinds call static factories on RemoteConfigComponent, FirebaseMessaging or
 * ExecutorsRegistrar.
 */
package app.remoteconfig;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class SingletonProvider implements Provider {
    public final int kind;

    public SingletonProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return RemoteConfigComponent.a();
            case 1:
                return FirebaseMessaging.e();
            case 2:
                return Collections.EMPTY_SET;
            case 3:
                return ExecutorsRegistrar.f();
            case 4:
                return ExecutorsRegistrar.c();
            case 5:
                return ExecutorsRegistrar.h();
            // Kind 6 and any out-of-range value call ExecutorsRegistrar.b.
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
