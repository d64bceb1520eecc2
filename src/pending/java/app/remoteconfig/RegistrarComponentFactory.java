/*
 * Builds a component from the container passed to create, delegating to a static method chosen by
 * kind together with the stored target. Kinds 0 and 1 treat the target as a Qualified key, and any
 * other kind treats it as the CrashlyticsRegistrar itself.
 */
package app.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object target;

    /**
     * The target type must match the kind, since create casts it without checking and a mismatch
     * throws only when the component is built.
     */
    public RegistrarComponentFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return RemoteConfigRegistrar.a((Qualified) obj, componentContainer);
            case 1:
                return DefaultHeartBeatController.c((Qualified) obj, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) obj, componentContainer);
        }
    }
}
