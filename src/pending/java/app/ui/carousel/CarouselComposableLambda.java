/*
 * A Function2 taking a Composer and an Integer that calls one of two ProductCarouselsKt functions
 * with values captured at construction: restart for which 0 and update for any other value.
 */
package app.ui.carousel;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsKt;

public final class CarouselComposableLambda implements Function2 {
    public final int which;
    public final int value;
    public final List items;
    public final int changed;

    /**
     * Parameters arrive as value, items, changed, which, so the selector is the last argument, not
     * the first.
     */
    public CarouselComposableLambda(int i, List list, int i2, int i3) {
        this.which = i3;
        this.value = i;
        this.items = list;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                // The second argument is unboxed with intValue, so a null there throws
                // NullPointerException.
                return ProductCarouselsKt.productsCarouselRestart(this.value, this.items, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ProductCarouselsKt.productsCarouselUpdate(this.value, this.items, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
