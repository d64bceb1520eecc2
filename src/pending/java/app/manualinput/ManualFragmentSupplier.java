/*
 * No-argument Function0 that defers one of three fragment lambdas until it is invoked. Kind 0
 * reaches the view-model-params lambda, kind 1 the cart-click lambda, and any other value the
 * tutorial-storage lambda.
 */
package app.manualinput;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterFragment;

public final class ManualFragmentSupplier implements Function0 {
    public final int kind;
    /**
     * A strong reference, so the fragment stays reachable for as long as this function object is
     * retained.
     */
    public final ManualBarcodeEnterFragment fragment;

    public ManualFragmentSupplier(ManualBarcodeEnterFragment manualBarcodeEnterFragment, int kind) {
        this.kind = kind;
        this.fragment = manualBarcodeEnterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ManualBarcodeEnterFragment.createViewModelParams$lambda$1(this.fragment);
            case 1:
                return ManualBarcodeEnterFragment.onCartClick$lambda$43(this.fragment);
            default:
                return ManualBarcodeEnterFragment.provideTutorialStorage$lambda$39(this.fragment);
        }
    }
}
