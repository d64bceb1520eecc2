/*
 * Wraps two captured ints as a Compose content function that takes a Composer and a boxed int.
 * Each call forwards them to one of three composables chosen by kind.
 */
package lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.loyalty.ui.card.CouponsKt;
import ua.com.garralor.valsarex.ui.city.CitiesKt;
import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;

public final class ComposableDispatcher implements Function2 {
    public final int value;
    public final int changed;
    public final int kind;

    public ComposableDispatcher(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int currentKind = this.kind;
        Composer composer = (Composer)composerArg;
        // The second argument must be a non-null Integer. Unboxing a null throws before any branch
        // runs.
        int intValue = (Integer)flagsArg;
        switch (currentKind) {
            case 0: {
                return OrderInfoKt.OrderInfoTitle(value, changed, composer, intValue);
            }
            case 1: {
                return CouponsKt.updateCouponsQty(value, changed, composer, intValue);
            }
        }
        // Any kind other than 0 or 1 renders the cities list with the same four arguments.
        return CitiesKt.CitiesList(value, changed, composer, intValue);
    }
}
