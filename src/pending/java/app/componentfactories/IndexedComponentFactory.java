/*
 * Maps an integer fixed at construction to one static registrar factory call, so that a single
 * ComponentFactory class covers twelve different component constructions. The container given to
 * create is passed unchanged to the selected method, and that method's result is returned as the
 * component.
 */
package app.componentfactories;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Component factory that dispatches to one of several registrar factory methods selected by index.
 */
public final class IndexedComponentFactory implements ComponentFactory {
    /**
     * Fixed for the object's lifetime and the only input that decides which branch create takes,
     * so two instances with equal indexes behave the same.
     */
    public final int index;

    public IndexedComponentFactory(int index) {
        this.index = index;
    }

    /**
     * Each call reruns the selected static method and caches nothing, so any reuse of the
     * resulting object is up to the caller.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (index) {
            case 0: {
                return DefaultUserAgentPublisher.a(componentContainer);
            }
            case 1: {
                return FirebaseSessionsRegistrar.b(componentContainer);
            }
            case 2: {
                return FirebaseSessionsRegistrar.a(componentContainer);
            }
            case 3: {
                return AbtRegistrar.a(componentContainer);
            }
            case 4: {
                return ExecutorsRegistrar.g(componentContainer);
            }
            case 5: {
                return ExecutorsRegistrar.e(componentContainer);
            }
            case 6: {
                return ExecutorsRegistrar.a(componentContainer);
            }
            case 7: {
                return ExecutorsRegistrar.d(componentContainer);
            }
            case 8: {
                return TransportRegistrar.c(componentContainer);
            }
            case 9: {
                return TransportRegistrar.b(componentContainer);
            }
            case 10: {
                return TransportRegistrar.a(componentContainer);
            }
            // Any index outside 0 to 10 lands here, negatives included: an index of 11 and an
            // index of -3 both return the result of FirebaseInstallationsRegistrar.a.
            default: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
        }
    }
}
