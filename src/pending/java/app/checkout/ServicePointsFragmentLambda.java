/*
 * Holds a service points fragment so that code taking a no-argument function can reach two of its
 * static helpers. Kind 0 calls createViewModelParameters and any other kind calls
 * navigateToServicePointsOnMap, each with the stored fragment. The fragment stays reachable for as
 * long as this object is.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsFragment;

public final class ServicePointsFragmentLambda implements Function0 {
    public final int kind;
    public final CheckoutShipmentServicePointsFragment fragment;

    public ServicePointsFragmentLambda(CheckoutShipmentServicePointsFragment checkoutShipmentServicePointsFragment, int i) {
        this.kind = i;
        this.fragment = checkoutShipmentServicePointsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckoutShipmentServicePointsFragment.createViewModelParameters(this.fragment);
            default:
                return CheckoutShipmentServicePointsFragment.navigateToServicePointsOnMap(this.fragment);
        }
    }
}
