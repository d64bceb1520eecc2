/*
 * Routes one-argument callbacks that all share a single captured MutableState. invoke passes that
 * state, together with its argument cast to what the chosen case expects, to one of eleven static
 * targets. The state object is fixed at construction, so every call on an instance works on the
 * same state.
 */
package app.callbacks;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPart;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.shared.ErrorSnackbarKt;

public final class FieldDispatcher1 implements Function1 {
    /**
     * Cases 0 to 9 have their own targets; any other value goes to CartItemKt.b.
     */
    public final int caseIndex;
    public final MutableState state;

    public FieldDispatcher1(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object any) {
        switch (caseIndex) {
            // Cases 0, 9 and the default unbox the argument to boolean, so a null argument throws
            // NullPointerException before the target is reached.
            case 0: {
                boolean focused = (Boolean) any;
                return DropdownFieldKt.h(state, focused);
            }
            case 1:
                return BasicTextKt.h(state, (TextAnnotatedStringNode.TextSubstitutionValue)any);
            // Expects a List; since it is a raw type, element types are not checked at the cast.
            case 2:
                return BasicTextKt.a(state, (List) any);
            case 3:
                return CheckoutPayPartsFragment.k(state, (CheckoutPayPart)any);
            case 4:
                return CheckoutPayPartsFragment.h(state, (String)any);
            // Cases 5 to 7 all expect LayoutCoordinates but send them to three different provider
            // classes.
            case 5:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(state, (LayoutCoordinates)any);
            case 6:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(state, (LayoutCoordinates)any);
            case 7:
                return BasicTextContextMenuProviderKt.b(state, (LayoutCoordinates)any);
            // Here the argument is a DisposableEffectScope rather than a plain value.
            case 8:
                return ErrorSnackbarKt.a(state, (DisposableEffectScope)any);
            case 9: {
                boolean fromInput = (Boolean) any;
                return AddDodoAddressFragment.d(state, fromInput);
            }
            default: {
                boolean fromInput = (Boolean) any;
                return CartItemKt.b(state, fromInput);
            }
        }
    }
}
