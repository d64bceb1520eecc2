/*
 * Packs a checkout model, a boolean, two ints and a kind into one two-argument function object, so
 * one class serves two call sites. When invoked, it casts the first argument to a Composer and
 * unboxes the second as an int. It then passes them, after the stored values, to the bonuses or
 * the coupon function that kind selects.
 */
package checkout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponKt;
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesKt;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel;

public final class CheckoutPanelLambda implements Function2 {
    public final int kind;
    public final Object model;
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;

    public CheckoutPanelLambda(Object model, boolean enabled, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.model = model;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reaches the bonuses branch, and every other value, such as 1 or -3, falls to
        // the coupon branch. So model must be the matching type or the cast throws
        // ClassCastException, and a null second argument fails on unboxing with
        // NullPointerException.
        switch (this.kind) {
            case 0:
                CheckoutBonusesModel checkoutBonusesModel = (CheckoutBonusesModel) this.model;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutBonusesKt.f(checkoutBonusesModel, this.enabled, this.changed, this.defaultMask, composer, intValue);
            default:
                CheckoutCouponModel checkoutCouponModel = (CheckoutCouponModel) this.model;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CheckoutCouponKt.a(checkoutCouponModel, this.enabled, this.changed, this.defaultMask, composer2, intValue2);
        }
    }
}
