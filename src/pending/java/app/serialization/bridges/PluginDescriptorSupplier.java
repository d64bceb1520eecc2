/*
 * Function0 that passes the descriptor captured at construction to a
 * PluginGeneratedSerialDescriptor static picked by variant: 0 goes to c, 1 to a, and any other
 * value, negative ones included, to b.
 */
package app.serialization.bridges;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * {@code Function0} owners backed by a plugin-generated {@code SerialDescriptor} — each call into
 * {@link PluginGeneratedSerialDescriptor#c},
 * {@link PluginGeneratedSerialDescriptor#a} or
 * {@link PluginGeneratedSerialDescriptor#b}.
 */
public final class PluginDescriptorSupplier implements Function0 {
    public final int variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public PluginDescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int variant) {
        this.variant = variant;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so every invoke repeats the call, and any reuse of results has
        // to come from the static that is called.
        switch (variant) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.a(descriptor);
            default:
                return PluginGeneratedSerialDescriptor.b(descriptor);
        }
    }
}
