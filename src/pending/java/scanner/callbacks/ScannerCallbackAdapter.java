/*
 * Turns two BarcodeScannerContainerActivity callbacks into a Function1 bound to one activity
 * instance. The variant chooses whether the argument is handled as a BarcodeScannerModuleState or
 * as an OnBackPressedCallback.
 */
package scanner.callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState;
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerActivity;

public final class ScannerCallbackAdapter implements Function1 {
    public final int variant;
    public final BarcodeScannerContainerActivity activity;

    public ScannerCallbackAdapter(BarcodeScannerContainerActivity barcodeScannerContainerActivity, int i) {
        this.variant = i;
        this.activity = barcodeScannerContainerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects a state object. Any other value casts the argument to
        // OnBackPressedCallback, so passing a state to a non-zero variant throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return BarcodeScannerContainerActivity.onStateChange(activity, (BarcodeScannerModuleState) obj);
            default:
                return BarcodeScannerContainerActivity.handleBackPressed(activity, (OnBackPressedCallback) obj);
        }
    }
}
