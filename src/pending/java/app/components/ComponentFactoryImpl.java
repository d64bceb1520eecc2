/*
 * Lets one factory class serve two Firebase component definitions. create forwards the stored
 * target and the container to Component.b for kind 0, or to Component.a for any other kind, and
 * returns what that call returns.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final int kind;
    public final Object target;

    public ComponentFactoryImpl(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.b(this.target, componentContainer);
            default:
                return Component.a(this.target, componentContainer);
        }
    }
}
