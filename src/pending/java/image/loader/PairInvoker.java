/*
 * Defers one static call on the held Pair until invoke. Mode 0 uses ComponentRegistry.Builder, and
 * any other mode uses UtilsKt.
 */
package image.loader;

import coil3.ComponentRegistry;
import coil3.util.UtilsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairInvoker implements Function0<Object> {

    public final Pair pair;
    public final int mode;

    public PairInvoker(Pair pair, int mode) {
        this.mode = mode;
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return ComponentRegistry.Builder.c(this.pair);
            default:
                return UtilsKt.b(this.pair);
        }
    }
}
