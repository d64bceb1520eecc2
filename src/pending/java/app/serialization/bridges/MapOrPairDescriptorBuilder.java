/*
 * Function1 that takes a ClassSerialDescriptorBuilder and passes it, with the captured key and
 * value serializers, to a MapEntrySerializer static when variant is 0 or a PairSerializer static
 * otherwise.
 */
package app.serialization.bridges;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class MapOrPairDescriptorBuilder implements Function1 {
    public final int variant;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapOrPairDescriptorBuilder(KSerializer keySerializer, KSerializer valueSerializer, int variant) {
        this.variant = variant;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (variant) {
            case 0:
                return MapEntrySerializer.a(keySerializer, valueSerializer, (ClassSerialDescriptorBuilder) arg0);
            default:
                return PairSerializer.a(keySerializer, valueSerializer, (ClassSerialDescriptorBuilder) arg0);
        }
    }
}
