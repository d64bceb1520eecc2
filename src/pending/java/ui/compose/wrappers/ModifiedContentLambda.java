/*
 * Two-argument callback that receives a Composer and an Integer. It forwards them, after a
 * captured modifier, content lambda and two ints, to one of two functions chosen by the variant.
 */
package ui.compose.wrappers;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.loyalty.ui.coupon.item.CouponCardKt;

public final class ModifiedContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function3 content;
    public final int changedFirst;
    public final int changedSecond;

    public ModifiedContentLambda(Modifier modifier, Function3 content, int changedFirst, int changedSecond, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.content = content;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Auto-unboxing throws NullPointerException if the second argument is null, and a
                // non-Integer throws ClassCastException.
                int intValue = (Integer) obj2;
                return SnackbarHostKt.f(this.modifier, this.content, this.changedFirst, this.changedSecond, composer, intValue);
            // Any variant other than 0 goes to the coupon card function.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return CouponCardKt.recomposeCouponCard(this.modifier, this.content, this.changedFirst, this.changedSecond, composer2, intValue2);
        }
    }
}
