/*
 * Produces one of three ScannerFragment values on demand, chosen by kind: the tutorial storage,
 * the scanner app bar, or a permission request. Each comes from a static helper given the held
 * fragment.
 */
package jaltania;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment;

public final class ScannerFragmentSupplier implements Function0<Object> {
    public final int kind;
    public final ScannerFragment fragment;

    public ScannerFragmentSupplier(ScannerFragment scannerFragment, int i) {
        kind = i;
        fragment = scannerFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ScannerFragment.getTutorialStorage(fragment);
            case 1: return ScannerFragment.getScannerAppBar(fragment);
            // Kind 2 and any value other than 0 or 1 go to createPermissionRequest.
            default: return ScannerFragment.createPermissionRequest(fragment);
        }
    }
}
