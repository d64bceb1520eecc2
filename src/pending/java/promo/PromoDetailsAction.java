/*
 * Wraps a PromoDetailsFragment and a kind into a no-argument function, so one class serves four
 * callbacks, and invoke returns whatever the selected static fragment method returns. Kinds 0, 1
 * and 2 each map to their own method, while any other value, negatives included, goes to j.
 */
package promo;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;

public final class PromoDetailsAction implements Function0 {

    public final int kind;
    public final PromoDetailsFragment fragment;

    public PromoDetailsAction(PromoDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromoDetailsFragment.g(this.fragment);
            case 1:
                return PromoDetailsFragment.h(this.fragment);
            case 2:
                return PromoDetailsFragment.e(this.fragment);
            default:
                return PromoDetailsFragment.j(this.fragment);
        }
    }
}
