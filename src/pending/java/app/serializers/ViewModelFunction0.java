/*
 * Holds a CheckoutShipmentMethodsViewModel and defers one of two static calls on it behind a
 * zero-argument function; kind 0 picks a and every other kind picks b.
 */
package app.serializers;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsViewModel;

public final class ViewModelFunction0 implements Function0 {
    public final CheckoutShipmentMethodsViewModel viewModel;
    // Selects which view model call this instance runs.
    public final int kind;

    public ViewModelFunction0(CheckoutShipmentMethodsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls again on the same held view model; nothing is stored between calls.
        switch (this.kind) {
            case 0: return CheckoutShipmentMethodsViewModel.a(this.viewModel);
            default: return CheckoutShipmentMethodsViewModel.b(this.viewModel);
        }
    }
}
