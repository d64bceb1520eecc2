/*
 * Captures a Modifier, two ints, an untyped extra value and a third int. On invocation it forwards
 * them, with the Composer and the unboxed second argument, to one of two static functions picked
 * by the variant.
 */
package app.callbacks;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.AnimatedVectorKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;

/** Recomposition callback for modifier-based composables; the variant picks the target function. */
public final class ModifierScaleLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int flags;
    /**
     * Typed as Object because its required type depends on the variant: variant 0 casts it to
     * ImageView.ScaleType, and every other variant casts it to String. A non-null value of the
     * wrong type therefore throws ClassCastException when invoked, not at construction.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    public ModifierScaleLambda(Modifier modifier, int i, Object obj, int i2, int i3, int i4) {
        this.variant = i4;
        this.modifier = modifier;
        this.flags = i;
        this.extra = obj;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return AnimatedVectorKt.a(this.modifier, this.flags, (ImageView.ScaleType) this.extra, this.changed, this.defaults, (Composer) obj, $dirty);
            default:
                return CheckoutShipmentMethodsKt.e(this.modifier, this.flags, (String) this.extra, this.changed, this.defaults, (Composer) obj, $dirty);
        }
    }
}
