/*
 * Captures a TextFieldValue and applies it on invoke. Variant 0 passes it with a
 * DropdownTextFieldModel to an AddDodoAddressViewModel helper. Any other value passes it with a
 * TextFieldModel to the comment-field helper, and the helper's result is returned.
 */
package address2;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentFieldKt;
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel;

public final class TextFieldCallback implements Function1 {

    // Picks which field model gets the new text value.
    public final int variant;

    /**
     * Both branches use this value, and the same value is reapplied on every invoke.
     */
    public final TextFieldValue value;

    public TextFieldCallback(TextFieldValue textFieldValue, int i) {
        this.variant = i;
        this.value = textFieldValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AddDodoAddressViewModel.setDropdownValue(this.value, (DropdownTextFieldModel) obj);
            default:
                return CourrierCommentFieldKt.setCommentValue(this.value, (TextFieldModel) obj);
        }
    }
}
