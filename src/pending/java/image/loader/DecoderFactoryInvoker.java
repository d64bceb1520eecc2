/*
 * Defers a call taking the held Decoder.Factory. Modes 0 and 1 go to two ComponentRegistry.Builder
 * methods, and every other mode goes to UtilsKt instead. The result is returned untyped.
 */
package image.loader;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class DecoderFactoryInvoker implements Function0<Object> {

    public final Decoder.Factory factory;
    public final int mode;

    public DecoderFactoryInvoker(Decoder.Factory factory, int mode) {
        this.mode = mode;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return ComponentRegistry.Builder.a(this.factory);
            case 1:
                return ComponentRegistry.Builder.b(this.factory);
            default:
                return UtilsKt.a(this.factory);
        }
    }
}
