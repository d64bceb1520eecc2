/*
 * Builds a component from a stored name, a stored target and the container, with the index
 * choosing between two static helpers. Each branch casts the target, so the target's type must
 * match the branch that its index selects.
 */
package app.componentfactories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

/**
 * Component factory bound to a name and a target object; the index selects how the target is used.
 */
public final class NamedComponentFactory implements ComponentFactory {
    public final int index;
    public final String name;
    /**
     * Held as Object and cast only inside create. For index 0 it must be a
     * LibraryVersionComponent.VersionExtractor, and for any other index a Component. A mismatch
     * throws ClassCastException when create runs, not when the object is constructed.
     */
    public final Object target;

    public NamedComponentFactory(Object target, int index, String name) {
        this.index = index;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (index) {
            case 0: {
                LibraryVersionComponent.VersionExtractor instance = (LibraryVersionComponent.VersionExtractor) target;
                return LibraryVersionComponent.a(name, instance, componentContainer);
            }
            // Every index other than 0, negatives included, takes this branch.
            default: {
                Component instance = (Component) target;
                return ComponentMonitor.a(name, instance, componentContainer);
            }
        }
    }
}
