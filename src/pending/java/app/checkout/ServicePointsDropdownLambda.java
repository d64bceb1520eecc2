/*
 * Wraps a one-argument callback as a no-argument action. Kind 0 passes it to clearSearch and any
 * other kind passes it to ExposedDropdownMenuKt.f, and invoke returns whatever that call returns.
 */
package app.checkout;

import androidx.compose.material3.ExposedDropdownMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;

public final class ServicePointsDropdownLambda implements Function0 {
    public final int kind;
    public final Function1 function;

    public ServicePointsDropdownLambda(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object invoke() {
        // The callback is not called here; it is only handed over to the callee.
        switch (this.kind) {
            case 0:
                return CheckoutShipmentServicePointsKt.clearSearch(this.function);
            default:
                return ExposedDropdownMenuKt.f(this.function);
        }
    }
}
