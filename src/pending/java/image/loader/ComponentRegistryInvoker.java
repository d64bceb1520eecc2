/*
 * Wraps a ComponentRegistry so a static call on it runs only when invoked. Mode 0 selects one
 * call, and every other mode selects the other.
 */
package image.loader;

import coil3.ComponentRegistry;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistryInvoker implements Function0<Object> {

    public final ComponentRegistry registry;
    public final int mode;

    public ComponentRegistryInvoker(ComponentRegistry registry, int mode) {
        this.mode = mode;
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return ComponentRegistry.b(this.registry);
            default:
                return ComponentRegistry.a(this.registry);
        }
    }
}
