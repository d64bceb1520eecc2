/*
 * Wraps a fixed set of arguments so that a later call with a Composer and an Integer re-invokes
 * one of two composable functions. Selector 0 calls the barcode function and any other selector
 * calls the rating-bar function. The constructor captures the modifier, two floats, a payload and
 * two ints, and invoke supplies the Composer and the int.
 */
package app.compose.bindings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.client.barcode.BarcodeGeneratorKt;
import ua.com.garralor.valsarex.ui.product.shared.RatingBarKt;

public final class BarcodeRatingComposable implements Function2 {
    public final float $bottomMargin;
    public final float $height;
    /**
     * Cast to String when selector is 0 and to Integer otherwise, so the object passed at
     * construction must match the selector or invoke throws ClassCastException.
     */
    public final Object $oneD;
    public final Modifier $small1;
    public final int $users;
    public final int $value;
    public final int selector;

    public BarcodeRatingComposable(Modifier modifier, float f, float f2, Object obj, int i, int i2, int i3) {
        this.selector = i3;
        this.$small1 = modifier;
        this.$height = f;
        this.$bottomMargin = f2;
        this.$oneD = obj;
        this.$value = i;
        this.$users = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Modifier modifier = this.$small1;
        float f = this.$height;
        float f2 = this.$bottomMargin;
        int i2 = this.$value;
        int i3 = this.$users;
        switch (i) {
            case 0:
                // obj2 is unboxed before the call, so a null second argument throws
                // NullPointerException.
                return BarcodeGeneratorKt.recomposeBarcode(modifier, f, f2, (String) this.$oneD, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RatingBarKt.recomposeRatingBar(modifier, f, f2, (Integer) this.$oneD, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
