/*
 * Function0 that holds a TaggedDecoder, a DeserializationStrategy and a value, then passes all
 * three unchanged to TaggedDecoder.b when variant is 0 or TaggedDecoder.a otherwise.
 */
package app.serialization.bridges;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class TaggedDecoderSupplier implements Function0 {
    public final int variant;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    /**
     * Kept as Object and passed on without a cast or null check, so its type is only checked by
     * the called static.
     */
    public final Object value;

    public TaggedDecoderSupplier(TaggedDecoder decoder, DeserializationStrategy strategy, Object value, int variant) {
        this.variant = variant;
        this.decoder = decoder;
        this.strategy = strategy;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return TaggedDecoder.b(decoder, strategy, value);
            default:
                return TaggedDecoder.a(decoder, strategy, value);
        }
    }
}
