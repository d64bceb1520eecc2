/*
 * Captures every argument of an underlined text field call except the last three, so the call can
 * run later as a Function3. invoke supplies those three from its own arguments: obj as the
 * Function2 passed after colors, obj2 as the Composer and obj3 as an Integer unboxed to int. The
 * fields are set once in the constructor and are read only by invoke.
 */
package app.callbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.UnderlinedTextFieldKt;

public final class UnderlinedTextFieldLambda implements Function3 {
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final Shape shape;
    public final TextFieldColors colors;
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;

    /**
     * colors comes before shape here, but invoke passes shape before colors, so the two orders
     * must be kept apart when either signature changes.
     */
    public UnderlinedTextFieldLambda(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, TextFieldColors colors, Shape shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null obj3 throws NullPointerException on unboxing. A wrong type in any slot throws
        // ClassCastException here, not at construction.
        return UnderlinedTextFieldKt.b(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

}
