/*
 * Captures a modifier, a text, a packed colour and two int flag words, and replays them as a
 * Function2 into one of six price composables chosen by variant. Every branch casts the first
 * argument to Composer, unboxes the second as an int and passes the five stored values in the same
 * order, so only the target differs. Variant 0 goes to the additional cashback composable, 1 to 4
 * go to the four PricesKt functions, and any other value goes to the rebate price content.
 */
package ui.price;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.composable.price.AdditionalCashbackKt;
import ua.com.garralor.valsarex.ui.product.shared.price.PricesKt;
import ua.com.garralor.valsarex.ui.product.shared.price.RebatePriceKt;

public final class PriceComposableLambda implements Function2 {
    // Selects which price composable this lambda recomposes.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    /**
     * A packed long passed on as is; nothing here converts or validates it.
     */
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * The variant is the final argument. changed and defaults come just before it and are
     * forwarded unchanged as the two ints ahead of the Composer.
     */
    public PriceComposableLambda(Modifier modifier, String text, long color, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AdditionalCashbackKt.recomposeAdditionalCashback(this.modifier, this.text, this.color, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PricesKt.invokeWholesaleQty(this.modifier, this.text, this.color, this.changed, this.defaults, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return PricesKt.invokeWholesaleValue(this.modifier, this.text, this.color, this.changed, this.defaults, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return PricesKt.invokeCurrentPrice(this.modifier, this.text, this.color, this.changed, this.defaults, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return PricesKt.invokeOldPrice(this.modifier, this.text, this.color, this.changed, this.defaults, composer5, intValue5);
            // Any variant outside 0 to 4, negatives included, takes this branch; a null or
            // non-Integer second argument throws on unboxing in every branch.
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return RebatePriceKt.rebatePriceContent(this.modifier, this.text, this.color, this.changed, this.defaults, composer6, intValue6);
        }
    }
}
