/*
 * Renders one of two composable parts of a checkout profile field, the trailing icon or the error
 * text. It passes the held model, the Composer and the int argument to the matching
 * CheckoutProfileKt function, chosen by kind.
 */
package evmeza;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileFieldModel;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileKt;

public final class CheckoutProfileComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final CheckoutProfileFieldModel model;

    public CheckoutProfileComposable(CheckoutProfileFieldModel checkoutProfileFieldModel, int i) {
        kind = i;
        model = checkoutProfileFieldModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = kind;
        // Both casts run before the switch, so they apply to every kind. A first argument that is
        // not a Composer throws ClassCastException, and a null second argument throws
        // NullPointerException when it is unboxed.
        Composer composer = (Composer)obj;
        int n2 = (Integer)obj2;
        switch (n) {
            case 0: {
                return CheckoutProfileKt.trailingIcon(model, composer, n2);
            } default: {
                return CheckoutProfileKt.errorText(model, composer, n2);
            }
        }
    }
}
