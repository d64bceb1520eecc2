/*
 * Supplies column content as a three-argument Kotlin function. The stored model is passed with the
 * scope, the Composer and the Integer to PullToRefreshContent for kind 0, and to TopBarSearch for
 * any other kind.
 */
package app.checkout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;

public final class ServicePointsContent implements Function3 {
    public final int kind;
    public final ServicePointsModel model;

    public ServicePointsContent(ServicePointsModel servicePointsModel, int i) {
        this.kind = i;
        this.model = servicePointsModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The three casts and the unboxing run before the switch, so wrong argument types or a
        // null Integer fail the same way for both kinds.
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return CheckoutShipmentServicePointsKt.PullToRefreshContent(this.model, columnScope, composer, intValue);
            default:
                return CheckoutShipmentServicePointsKt.TopBarSearch(this.model, columnScope, composer, intValue);
        }
    }
}
