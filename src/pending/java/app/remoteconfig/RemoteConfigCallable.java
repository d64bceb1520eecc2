/*
 * Defers a two-argument Remote Config step until call() runs. Kind 0 passes a FirebaseRemoteConfig
 * and its settings to FirebaseRemoteConfig.a, and any other kind passes a cache client and a
 * ConfigContainer to ConfigCacheClient.b.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RemoteConfigCallable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws IOException {
        // Both objects are cast only here, so a type mismatch surfaces when the callable runs, not
        // when it is built.
        switch (this.kind) {
            case 0:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            default:
                return ConfigCacheClient.b((ConfigCacheClient) this.first, (ConfigContainer) this.second);
        }
    }
}
