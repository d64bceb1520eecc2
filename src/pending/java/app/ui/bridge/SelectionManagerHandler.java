/*
 * Binds a text-field selection manager into a Function1 whose argument type depends on kind. Kind
 * 0 expects a DisposableEffectScope and any other kind a LayoutCoordinates, and each is passed
 * with the manager to its own call.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerHandler implements Function1 {
    // selects which call invoke() dispatches to
    public final int kind;

    public final TextFieldSelectionManager manager;

    public SelectionManagerHandler(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.t(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }
}
