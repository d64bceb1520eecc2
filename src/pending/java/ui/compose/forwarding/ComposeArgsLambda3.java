/*
 * Turns two composable calls that need a receiver scope into Function3 instances. Each of the two
 * constructors fixes the kind and stores the extra arguments. invoke receives the receiver, the
 * Composer and the changed value, and appends them after the stored values. Kind 0 forwards to
 * CheckoutPayPartsFragment.composeContent with the receiver cast to ColumnScope. Any other kind
 * calls ContextMenuScope.a with the receiver cast to ContextMenuColors.
 */
package ui.compose.forwarding;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.repo.checkout.PaymentMethod;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;

/**
 * Forwards a three-argument composable call, together with five stored arguments and a stored
 * flag, to the static composable chosen by {@code kind}.
 */
public final class ComposeArgsLambda3 implements Function3 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed as the third argument in the kind 0 call and as the fourth in the other call,
     * matching where each constructor takes it.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0 constructor. The two MutableState values are stored as fourth and fifth and passed in
     * that order after the PayParts method.
     */
    public ComposeArgsLambda3(CheckoutPayPartsFragment first, List second, boolean flag, PaymentMethod.PayParts third, MutableState fourth, MutableState fifth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComposeArgsLambda3(Function2 first, ContextMenuScope second, Modifier third, boolean flag, Function3 fourth, Function0 fifth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return CheckoutPayPartsFragment.composeContent(
                        (CheckoutPayPartsFragment) first, (List) second, flag, (PaymentMethod.PayParts) third, (MutableState) fourth, (MutableState) fifth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ContextMenuScope.a(
                        (Function2) first, (ContextMenuScope) second, (Modifier) third, flag, (Function3) fourth, (Function0) fifth, (ContextMenuColors) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
