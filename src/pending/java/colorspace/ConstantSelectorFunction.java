/*
 * A DoubleFunction that holds one fixed double and, on each call, passes it along with the input x
 * to one of two Rgb helpers chosen by selector.
 */
package colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ConstantSelectorFunction implements DoubleFunction {

    public final double constant;
    public final int selector;

    public ConstantSelectorFunction(double constant, int selector) {
        this.selector = selector;
        this.constant = constant;
    }

    @Override
    public final double invoke(double x) {
        // Selector 0 goes to Rgb.b, and every other value, including negatives, falls to Rgb.e.
        switch (selector) {
            case 0: return Rgb.b(constant, x);
            default: return Rgb.e(constant, x);
        }
    }
}
