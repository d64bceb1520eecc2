/*
 * Defers one of three lookups until get is called, casting the stored target to the type that its
 * kind needs.
 */
package app.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object target;

    public ComponentProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Kind 0 expects a String, kind 1 a ComponentRegistrar, and any other kind a FirebaseApp.
        // A target of the wrong type throws ClassCastException on get, not at construction. Each
        // get repeats the call, and no result is kept here.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.target);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.target);
            default:
                return FirebaseInstallations.d((FirebaseApp) this.target);
        }
    }
}
