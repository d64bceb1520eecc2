/*
 * Turns a PromoDetailsFragment and a kind into a one-argument callback. Kind 0 casts its argument
 * to FiltersResult and calls p, and any other kind casts it to List and calls k, both with the
 * fragment first. An argument of the wrong type throws ClassCastException at the cast.
 */
package promo;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.FiltersResult;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;

public final class PromoDetailsCallback implements Function1 {

    public final int kind;
    public final PromoDetailsFragment fragment;

    public PromoDetailsCallback(PromoDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PromoDetailsFragment.p(this.fragment, (FiltersResult) obj);
            default:
                return PromoDetailsFragment.k(this.fragment, (List) obj);
        }
    }
}
