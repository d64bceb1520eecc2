/*
 * Exposes two FinishScanFragment static helpers as a Function0. Kind 0 calls the view-model
 * helper, and any other kind calls the tutorial-storage helper; each receives the bound fragment.
 */
package finishscan;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.selfscan.ui.finish.FinishScanFragment;

public final class FinishScanSupplier implements Function0 {
    public final FinishScanFragment fragment;
    public final int kind;

    public FinishScanSupplier(FinishScanFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FinishScanFragment.viewModel$lambda$1(this.fragment);
            default:
                return FinishScanFragment.tutorialStorage_delegate$lambda$4(this.fragment);
        }
    }
}
