/*
 * Holds a title, a checkout-methods model and an int. When invoked with a Composer and a boxed
 * int, it passes all five values, in that order, to one of two static functions chosen by caseId
 * and returns that function's result.
 */
package checkout2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;

public final class CheckoutMethodsLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final String title;
    public final CheckoutMethodsModel model;
    /**
     * Fixed at construction and passed next to the per-call int, which arrives separately through
     * invoke.
     */
    public final int changed;

    public CheckoutMethodsLambda(String title, CheckoutMethodsModel model, int changed, int caseId) {
        this.caseId = caseId;
        this.title = title;
        this.model = model;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException whichever case runs.
        int intValue = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (this.caseId) {
            case 0:
                return CheckoutMethodsKt.invokeCheckoutMethodsHeader(this.title, this.model, this.changed, composer, intValue);
            default:
                return CheckoutShipmentMethodsKt.recomposeCheckoutShipmentMethods(this.title, this.model, this.changed, composer, intValue);
        }
    }
}
