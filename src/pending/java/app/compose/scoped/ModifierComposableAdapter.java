/*
 * Wraps one of five composable calls that each take a Modifier, a String and an int, so the call
 * can be stored as a Function2 and replayed with a Composer and an Integer. The variant fixed at
 * construction picks the target. All three captured values are forwarded unchanged, in the same
 * positions, in every branch.
 */
package app.compose.scoped;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateKt;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;
import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoKt;
import ua.com.garralor.valsarex.ui.shared.CartButtonKt;

public final class ModifierComposableAdapter implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int flags;

    /**
     * Parameters arrive as modifier, text, flags, variant. For instance, new
     * ModifierComposableAdapter(m, label, 0, 3) later runs CartButtonKt.invokeQty(m, label, 0,
     * composer, n).
     */
    public ModifierComposableAdapter(Modifier modifier, String str, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.text = str;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the Integer before calling its target, so a null second argument
        // throws NullPointerException.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProductOfDayKt.updateTimer(modifier, text, flags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PromoKt.remainTimeSpanUpdate(modifier, text, flags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return OrderInfoKt.renderOrderInfoText(modifier, text, flags, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return CartButtonKt.invokeQty(modifier, text, flags, composer4, intValue4);
            // Any variant other than 0 to 3, including negatives, lands in this branch.
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return CheckoutShippingRateKt.invokeTruck(modifier, text, flags, composer5, intValue5);
        }
    }
}
