/*
 * Binds a PromoDetailsFragment and its PromoDetailsModel into a three-argument function shaped
 * like scoped composable content: a receiver scope, a Composer and a boxed int. invoke chooses by
 * kind which static fragment method gets the fragment, the model and those three arguments,
 * unboxing the int first.
 */
package promo;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsModel;

public final class PromoDetailsRowLambda implements Function3 {
    public final int kind;
    public final PromoDetailsFragment fragment;
    public final PromoDetailsModel model;

    public PromoDetailsRowLambda(PromoDetailsFragment fragment, PromoDetailsModel model, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a BoxScope receiver and calls n, while every other kind expects a
        // RowScope and calls l. So the receiver passed in must agree with the kind fixed at
        // construction.
        switch (this.kind) {
            case 0:
                BoxScope receiver = (BoxScope) obj;
                Composer $composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                return PromoDetailsFragment.n(this.fragment, this.model, receiver, $composer, i);
            default:
                RowScope receiver2 = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                return PromoDetailsFragment.l(this.fragment, this.model, receiver2, $composer2, i2);
        }
    }
}
