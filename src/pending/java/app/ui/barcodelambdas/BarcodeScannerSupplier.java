/*
 * Lets the fragment supply one of two values on demand through a no-argument Kotlin function. The
 * selector chosen at construction decides which factory runs, and this class keeps no result
 * between calls.
 */
package app.ui.barcodelambdas;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerFragment;

public final class BarcodeScannerSupplier implements Function0 {
    public final int classId;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerSupplier(BarcodeScannerFragment barcodeScannerFragment, int classId) {
        this.classId = classId;
        this.fragment = barcodeScannerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.classId;
        BarcodeScannerFragment barcodeScannerFragment = this.fragment;
        switch (id) {
            case 0:
                return BarcodeScannerFragment.createPrimaryValue(barcodeScannerFragment);
            // Selectors other than 0 all reach this branch.
            default:
                return BarcodeScannerFragment.createSecondaryValue(barcodeScannerFragment);
        }
    }
}
