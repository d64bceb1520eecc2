/*
 * Binds a callback to one service point, so a handler with no arguments can forward both later.
 * Kind 0 routes the pair to invokeServicePointClick and any other kind routes it to
 * invokeGeoMarkerClick.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.checkout.ServicePoint;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ModelsKt;

public final class ServicePointModelSupplier implements Function0 {
    public final int kind;
    public final Function1 function;
    public final ServicePoint point;

    /**
     * The kind comes last in the parameters even though it is assigned first.
     */
    public ServicePointModelSupplier(Function1 function1, ServicePoint servicePoint, int i) {
        this.kind = i;
        this.function = function1;
        this.point = servicePoint;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ModelsKt.invokeServicePointClick(this.function, this.point);
            default:
                return ModelsKt.invokeGeoMarkerClick(this.function, this.point);
        }
    }
}
