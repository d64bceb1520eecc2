/*
 * Wraps two composable content lambdas of CouponFragment in one Function3 class, with the kind
 * choosing which one runs. Kind 0 expects a BoxScope receiver and any other kind a Function1. Both
 * take a Composer as the second argument and an Integer as the third.
 */
package ui.coupon;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.loyalty.ui.coupon.item.CouponModel;

public final class CouponContentComposable implements Function3 {
    public final int kind;

    public final CouponFragment fragment;

    public final CouponModel model;

    public CouponContentComposable(CouponFragment couponFragment, CouponModel couponModel, int kind) {
        this.kind = kind;
        this.fragment = couponFragment;
        this.model = couponModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third argument is unboxed with intValue, so a null there throws
                // NullPointerException.
                return CouponFragment.viewCouponCard(this.fragment, this.model, (BoxScope) obj,
                        (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CouponFragment.viewCouponContent(this.fragment, this.model,
                        (Function1) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
