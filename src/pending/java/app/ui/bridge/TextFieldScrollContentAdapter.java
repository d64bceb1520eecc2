/*
 * Captures the values for one of three three-argument composable calls, with the choice fixed by
 * the constructor used. The four fields are shared slots whose types differ per constructor.
 * position holds a scroller position, a label or a dropdown model. overscroll holds an overscroll
 * effect, a Role or a String. interactionSource holds an interaction source, a Function0 or a
 * Function2. invoke appends its own three arguments, the first of which is a Modifier or an
 * ExposedDropdownMenuBoxScope.
 */
package app.ui.bridge;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;

public final class TextFieldScrollContentAdapter implements Function3 {
    public final Object interactionSource;
    // Set by the constructor used; selects the forwarded call.
    public final int kind;
    public final Object overscroll;
    public final Object position;
    /**
     * Holds the reverse-scroll flag for kind 0, the enabled flag for kind 1 and the trailing flag
     * for kind 2.
     */
    public final boolean reverseScrolling;

    public TextFieldScrollContentAdapter(TextFieldScrollerPosition textFieldScrollerPosition, boolean reverseScrolling, OverscrollEffect overscrollEffect, MutableInteractionSource mutableInteractionSource) {
        this.kind = 0;
        this.position = textFieldScrollerPosition;
        this.reverseScrolling = reverseScrolling;
        this.overscroll = overscrollEffect;
        this.interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.position, this.reverseScrolling, (OverscrollEffect) this.overscroll, (MutableInteractionSource) this.interactionSource, (Modifier) first, (Composer) second, (Integer) third);
            case 1:
                return ClickableKt.b(this.reverseScrolling, (String) this.position, (Role) this.overscroll, (Function0) this.interactionSource, (Modifier) first, (Composer) second, (Integer) third);
            default:
                // The dropdown call takes the boolean last, after the model, text and content, so
                // its order differs from the other cases.
                return AddDodoAddressFragment.dropdownBoxContent((DropdownTextFieldModel) this.position, (String) this.overscroll, (Function2) this.interactionSource, this.reverseScrolling, (ExposedDropdownMenuBoxScope) first, (Composer) second, (Integer) third);
        }
    }

    public TextFieldScrollContentAdapter(DropdownTextFieldModel dropdownTextFieldModel, String text, Function2 content, boolean flag) {
        this.kind = 2;
        this.position = dropdownTextFieldModel;
        this.overscroll = text;
        this.interactionSource = content;
        this.reverseScrolling = flag;
    }

    /**
     * Sets kind 1 even though it is declared last; the label goes into position and the click
     * action into interactionSource.
     */
    public TextFieldScrollContentAdapter(boolean enabled, String label, Role role, Function0 onClick) {
        this.kind = 1;
        this.reverseScrolling = enabled;
        this.position = label;
        this.overscroll = role;
        this.interactionSource = onClick;
    }
}
