/*
 * Wraps one of two composable calls as a two-argument Kotlin function that takes a Composer and an
 * Integer. The constructor that is used fixes the kind, so nothing outside can set it. The three
 * ints and the target are stored once and passed through unchanged on every invoke, with the
 * Composer and Integer supplied by the caller at call time.
 */
package adapters2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.valsarex.ui.shared.OrderCashbackKt;

public final class ComposeContentFunction2 implements Function2 {
    public final int second;
    public final int third;
    // Selects which composable this instance renders.
    public final int kind;
    public final Object target;
    public final int first;

    /**
     * Kind 0: target holds the String, and i, i2, i3 fill first, second, third in order; the
     * String comes last here but is forwarded as the second argument.
     */
    public ComposeContentFunction2(int i, int i2, int i3, String str) {
        this.kind = 0;
        this.first = i;
        this.target = str;
        this.second = i2;
        this.third = i3;
    }

    /**
     * Kind 1: target holds the fragment, which is passed as the first argument to
     * CouponsFragment.h.
     */
    public ComposeContentFunction2(CouponsFragment couponsFragment, int i, int i2, int i3) {
        this.kind = 1;
        this.target = couponsFragment;
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                String cashback = (String) this.target;
                Composer composer = (Composer) rawComposer;
                // Unboxing the second argument throws NullPointerException on null and
                // ClassCastException on a non-Integer.
                int changed = (Integer) rawChanged;
                return OrderCashbackKt.a(this.first, cashback, this.second, this.third, composer, changed);
            }
            // Any kind other than 0 lands here; with only these two constructors that is always
            // kind 1.
            default: {
                CouponsFragment fragment = (CouponsFragment) this.target;
                Composer composer = (Composer) rawComposer;
                int changed = (Integer) rawChanged;
                return CouponsFragment.h(fragment, this.first, this.second, this.third, composer, changed);
            }
        }
    }
}
