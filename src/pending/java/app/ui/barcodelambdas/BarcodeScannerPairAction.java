/*
 * Serves two unrelated two-argument fragment operations through one Kotlin Function2: Compose
 * content with a Composer and an int, or tutorial step building. The constructor's integer decides
 * which one runs.
 */
package app.ui.barcodelambdas;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerFragment;

public final class BarcodeScannerPairAction implements Function2 {
    public final int classId;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerPairAction(BarcodeScannerFragment barcodeScannerFragment, int classId) {
        this.classId = classId;
        this.fragment = barcodeScannerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int id = this.classId;
        BarcodeScannerFragment barcodeScannerFragment = this.fragment;
        switch (id) {
            case 0:
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException before the fragment is reached.
                return BarcodeScannerFragment.composeContent(barcodeScannerFragment, (Composer) first, ((Integer) second).intValue());
            // Any non-zero selector builds tutorial steps, so callers must pass a
            // TutorialStepGroupsBuilder and a Unit or the casts fail.
            default:
                return BarcodeScannerFragment.buildTutorialSteps(barcodeScannerFragment, (TutorialStepGroupsBuilder) first, (Unit) second);
        }
    }
}
