/*
 * A DoubleFunction that binds one TransferParameters object and, on each call, passes it with the
 * input to one of eight Rgb.Companion helpers picked by selector.
 */
package colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferParameterFunction implements DoubleFunction {

    public final TransferParameters parameters;
    public final int selector;

    public TransferParameterFunction(TransferParameters parameters, int selector) {
        this.selector = selector;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double p1) {
        // Selectors 0 to 6 each map to one helper. Selector 7 and every value outside 0 to 6,
        // including negatives, fall through to Rgb.Companion.c with the same parameters.
        switch (selector) {
            case 0: return Rgb.Companion.a(parameters, p1);
            case 1: return Rgb.Companion.d(parameters, p1);
            case 2: return Rgb.Companion.b(parameters, p1);
            case 3: return Rgb.Companion.g(parameters, p1);
            case 4: return Rgb.Companion.f(parameters, p1);
            case 5: return Rgb.Companion.e(parameters, p1);
            case 6: return Rgb.Companion.h(parameters, p1);
            default: return Rgb.Companion.c(parameters, p1);
        }
    }
}
