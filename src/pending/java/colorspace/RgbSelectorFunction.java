/*
 * A DoubleFunction that binds one Rgb instance and forwards it, together with each input x, to one
 * of two static Rgb helpers chosen by selector.
 */
package colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbSelectorFunction implements DoubleFunction {

    public final Rgb rgb;
    public final int selector;

    public RgbSelectorFunction(Rgb rgb, int selector) {
        this.selector = selector;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double x) {
        // Selector 0 uses Rgb.a, and any other value uses Rgb.c.
        switch (selector) {
            case 0: return Rgb.a(rgb, x);
            default: return Rgb.c(rgb, x);
        }
    }
}
