/*
 * Wraps a captured MutableState as a two-argument callback whose arguments mean different things
 * per case. Cases 0 to 2 and the default take a Composer and an int, while cases 3 and 4 take two
 * IntRects.
 */
package app.callbacks;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesKt;

@SuppressWarnings("rawtypes")
public final class StateDispatcher2 implements Function2 {
    public final int caseIndex;
    public final MutableState state;

    public StateDispatcher2(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                Composer $composer = (Composer) first;
                // Casting an Object to int unboxes an Integer, so a null second argument throws
                // NullPointerException and any other type throws ClassCastException. Cases 1, 2
                // and the default do the same.
                int $changed = (int) second;
                return DropdownFieldKt.b(state, $composer, $changed);
            }
            case 1:
                return CheckoutBonusesKt.a(state, (Composer) first, (int) second);
            case 2:
                return CheckoutBonusesKt.b(state, (Composer) first, (int) second);
            case 3:
                return AndroidMenu_androidKt.c(state, (IntRect) first, (IntRect) second);
            case 4:
                return ExposedDropdownMenuBoxScope.c(state, (IntRect) first, (IntRect) second);
            // Any case value other than 0 to 4 lands here.
            default:
                return CartItemKt.m(state, (Composer) first, (int) second);
        }
    }
}
