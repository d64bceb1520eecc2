/*
 * Binds a SealedClassSerializer to one of two static builder steps chosen by index, and applies
 * that step to each ClassSerialDescriptorBuilder passed to invoke.
 */
package app.nortavik;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Descriptor-building function bound to a sealed class serializer; the index selects which builder
 * step runs.
 */
public final class SealedSerializerFunction1 implements Function1 {
    public final int index;
    /**
     * Declared with its real type, so unlike the targets in the other indexed functions it needs
     * no cast; only the argument is cast, on each call.
     */
    public final SealedClassSerializer serializer;

    public SealedSerializerFunction1(SealedClassSerializer serializer, int index) {
        this.index = index;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                return SealedClassSerializer.a(serializer, (ClassSerialDescriptorBuilder) obj);
            }
            // Every index other than 0, negatives included, calls c. An argument that is not a
            // ClassSerialDescriptorBuilder fails the cast before c runs.
            default: {
                return SealedClassSerializer.c(serializer, (ClassSerialDescriptorBuilder) obj);
            }
        }
    }
}
