/*
 * Wraps two fragment callbacks as one Kotlin single-argument function. The selector passed at
 * construction picks the callback and decides how the untyped argument is cast.
 */
package app.ui.barcodelambdas;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerFragment;

public final class BarcodeScannerMenuAction implements Function1 {
    public final int classId;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerMenuAction(BarcodeScannerFragment barcodeScannerFragment, int classId) {
        this.classId = classId;
        this.fragment = barcodeScannerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int id = this.classId;
        BarcodeScannerFragment barcodeScannerFragment = this.fragment;
        switch (id) {
            case 0:
                return BarcodeScannerFragment.onMenuItemSelected(barcodeScannerFragment, (MenuItem) value);
            // Every selector other than 0 takes this branch, so the argument must be an Integer. A
            // MenuItem here throws ClassCastException, and a null throws NullPointerException on
            // unboxing.
            default:
                return BarcodeScannerFragment.onValueChanged(barcodeScannerFragment, ((Integer) value).intValue());
        }
    }
}
