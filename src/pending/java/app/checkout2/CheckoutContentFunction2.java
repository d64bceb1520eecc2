/*
 * Adapts two CheckoutFragment Compose render methods to a two-argument function that receives a
 * Composer and a boxed Integer flags value.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;

public final class CheckoutContentFunction2 implements Function2 {
    public final CheckoutFragment fragment;
    public final int mode;

    public CheckoutContentFunction2(CheckoutFragment checkoutFragment, int i) {
        this.mode = i;
        this.fragment = checkoutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return CheckoutFragment.renderContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CheckoutFragment.renderTopBar(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
