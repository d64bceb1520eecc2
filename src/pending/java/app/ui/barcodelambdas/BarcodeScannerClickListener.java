/*
 * Adapts one of two click handlers on a barcode scanner fragment to an Android
 * View.OnClickListener. The handler is chosen by an integer fixed at construction, and onClick
 * forwards the fragment and the clicked view to it.
 */
package app.ui.barcodelambdas;

import android.view.View;

import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerFragment;

public final class BarcodeScannerClickListener implements View.OnClickListener {
    public final int classId;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerClickListener(BarcodeScannerFragment barcodeScannerFragment, int classId) {
        this.classId = classId;
        this.fragment = barcodeScannerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        BarcodeScannerFragment barcodeScannerFragment = this.fragment;
        switch (id) {
            case 0:
                BarcodeScannerFragment.onPrimaryClick(barcodeScannerFragment, view);
                return;
            // Any selector other than 0 lands here, not just 1.
            default:
                BarcodeScannerFragment.onSecondaryClick(barcodeScannerFragment, view);
                return;
        }
    }
}
