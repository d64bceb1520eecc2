/*
 * Captures a modifier, two lists and two ints as a two-argument composable callback. On each call
 * the Composer and an int from the caller are appended to the captured values. Everything is
 * forwarded to one of two packing recomposition helpers picked by kind.
 */
package app.checkoutui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsKt;

public final class PickerFieldsComposable implements Function2 {
    public final Modifier modifier;
    public final List options;
    public final List selected;
    /**
     * firstInt and secondInt keep their constructor order and reach the helpers in that order,
     * after the lists and before the Composer.
     */
    public final int firstInt;
    public final int secondInt;
    public final int kind;

    public PickerFieldsComposable(Modifier modifier, List options, List selected, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.options = options;
        this.selected = selected;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls the plain packing helper. Every other value calls the flags variant. Both
        // receive identical arguments, so only kind decides the difference.
        switch (kind) {
            case 0: {
                Composer cmp = (Composer)obj;
                // Unboxing obj2 throws NullPointerException if it is null.
                int i = (Integer)obj2;
                return CheckoutPickerFieldsKt.recomposeCheckoutPacking(modifier, options, selected, firstInt, secondInt, cmp, i);
            }
            default: {
                Composer cmp = (Composer)obj;
                int i = (Integer)obj2;
                return CheckoutPickerFieldsKt.recomposePackingWithFlags(modifier, options, selected, firstInt, secondInt, cmp, i);
            }
        }
    }
}
