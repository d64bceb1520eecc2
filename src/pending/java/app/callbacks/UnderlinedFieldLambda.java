/*
 * Holds every argument of the underlined basic text field and, when invoked with a Composer and an
 * Integer, forwards them to UnderlinedTextFieldKt.basicTextFieldContent. Unlike the other wrappers
 * in this package, it has no kind field and a single target. The constructor parameter order
 * differs from the field order, which matches the call order, so each value is matched by name in
 * the constructor body, not by position.
 */
package app.callbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.UnderlinedTextFieldKt;

public final class UnderlinedFieldLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    /**
     * The only String field; it is passed between colors and onValueChange in the forwarded call.
     */
    public final String label;
    public final Function1 onValueChange;
    public final boolean isError;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    /**
     * slot1 is the second constructor parameter, but the other slots come late, after
     * interactionSource; all seven are forwarded together in numeric order, after
     * visualTransformation and before shape.
     */
    public final Function2 slot1;
    public final Function2 slot2;
    public final Function2 slot3;
    public final Function2 slot4;
    public final Function2 slot5;
    public final Function2 slot6;
    public final Function2 slot7;
    public final Shape shape;

    /**
     * Takes 23 arguments. Several share a type, such as the four booleans enabled, readOnly,
     * isError and singleLine, the ints maxLines and minLines, and the seven Function2 slots, so
     * swapping two at a call site still compiles but feeds the wrong value into the field.
     */
    public UnderlinedFieldLambda(Modifier modifier, Function2 slot1, boolean enabled,
                                 TextFieldColors colors, String label, Function1 onValueChange,
                                 boolean readOnly, boolean isError, TextStyle textStyle,
                                 KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                 boolean singleLine, int maxLines, int minLines,
                                 VisualTransformation visualTransformation,
                                 MutableInteractionSource interactionSource, Function2 slot2,
                                 Function2 slot3, Function2 slot4, Function2 slot5, Function2 slot6,
                                 Function2 slot7, Shape shape) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.label = label;
        this.onValueChange = onValueChange;
        this.isError = isError;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The arguments follow field declaration order exactly, with the Composer and Integer from
        // the call appended last.
        return UnderlinedTextFieldKt.basicTextFieldContent(modifier, enabled, readOnly,
                interactionSource, colors, label, onValueChange, isError, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, slot1, slot2,
                slot3, slot4, slot5, slot6, slot7, shape,
                (Composer) o, (Integer) o2);
    }
}
