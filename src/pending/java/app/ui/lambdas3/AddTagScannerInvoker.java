/*
 * Exposes two factory methods of the add-tag scanner activity as a no-argument Kotlin function
 * bound to that activity. Selector 0 picks one factory and every other value picks the other.
 */
package app.ui.lambdas3;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerActivity;

public final class AddTagScannerInvoker implements Function0 {
    public final int classId;
    /**
     * Held in a final field, so this supplier keeps the activity reachable for as long as the
     * supplier itself is referenced.
     */
    public final AddTagWithScannerActivity activity;

    public AddTagScannerInvoker(AddTagWithScannerActivity addTagWithScannerActivity, int classId) {
        this.classId = classId;
        this.activity = addTagWithScannerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.classId;
        AddTagWithScannerActivity addTagWithScannerActivity = this.activity;
        switch (id) {
            case 0:
                return AddTagWithScannerActivity.createLazyValue(addTagWithScannerActivity);
            default:
                return AddTagWithScannerActivity.createDefaultValue(addTagWithScannerActivity);
        }
    }
}
