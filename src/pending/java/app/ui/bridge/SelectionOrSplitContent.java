/*
 * Serves as a two-argument composable lambda over either a text-field selection manager or a
 * checkout split model, together with a boolean and a changed mask. The constructor used fixes
 * kind, so callers never set it directly. invoke() unpacks the Composer and int from its arguments
 * before calling the matching composable.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitKt;
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitModel;

public final class SelectionOrSplitContent implements Function2 {
    // selects which call invoke() dispatches to
    public final int kind;
    public final boolean enabled;

    /**
     * Holds the manager when kind is 0 and the CheckoutSplitModel when kind is 1; the cast in
     * invoke() relies on that pairing.
     */
    public final Object target;
    public final int changed;

    /**
     * The constructor is chosen by parameter order, and that choice decides the branch: manager
     * first gives kind 0, boolean first gives kind 1.
     */
    public SelectionOrSplitContent(TextFieldSelectionManager textFieldSelectionManager, boolean z, int i) {
        this.kind = 0;
        this.target = textFieldSelectionManager;
        this.enabled = z;
        this.changed = i;
    }

    public SelectionOrSplitContent(boolean z, CheckoutSplitModel checkoutSplitModel, int i) {
        this.kind = 1;
        this.enabled = z;
        this.target = checkoutSplitModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CoreTextFieldKt.s(textFieldSelectionManager, this.enabled, this.changed, composer, intValue);
            default:
                return CheckoutSplitKt.invokeCheckoutSplit(this.enabled, (CheckoutSplitModel) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
