/*
 * Carries every argument of a text-field composable call and forwards them, in one fixed order, to
 * one of three implementations when invoked with a Composer and an Integer. Kind 0 targets
 * UnderlinedTextFieldKt, while kinds 1 and 2 target helpers in the Material 3 OutlinedTextFieldKt.
 * The branches differ only in the target and in how the text field is cast: a String for kinds 0
 * and 1, a TextFieldValue for any other kind.
 */
package app.callbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.UnderlinedTextFieldKt;

public final class TextFieldLambda implements Function2 {
    /**
     * Typed as Object because it holds a String for kinds 0 and 1 and a TextFieldValue otherwise;
     * storing the other type makes invoke throw ClassCastException.
     */
    public final Object text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * The seven slot lambdas are forwarded by position, so slot1 through slot7 must be supplied in
     * the order the target helper declares its composable parameters; swapping two is not caught
     * at compile time, since they all share the Function2 type.
     */
    public final Function2 slot1;
    public final Function2 slot2;
    public final Function2 slot3;
    public final Function2 slot4;
    public final Function2 slot5;
    public final Function2 slot6;
    public final Function2 slot7;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * These four trailing ints are passed straight after colors and before the Composer; this
     * class neither reads nor checks them.
     */
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;
    public final int intArg4;
    public final int kind;

    /**
     * Takes 28 arguments ending with kind. The order matches both the field order and the
     * forwarding order in invoke; primary is stored as text and transformation as
     * visualTransformation.
     */
    public TextFieldLambda(Object primary, Function1 onValueChange, Modifier modifier,
                           boolean enabled, boolean readOnly, TextStyle textStyle, Function2 slot1,
                           Function2 slot2, Function2 slot3, Function2 slot4, Function2 slot5,
                           Function2 slot6, Function2 slot7, boolean isError, VisualTransformation transformation,
                           KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
                           int maxLines, int minLines, MutableInteractionSource interactionSource,
                           Shape shape, TextFieldColors colors, int intArg1, int intArg2, int intArg3,
                           int intArg4, int kind) {
        this.kind = kind;
        this.text = primary;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.isError = isError;
        this.visualTransformation = transformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
        this.intArg4 = intArg4;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // All three branches pass the same 27 stored values, followed by the two call arguments;
        // only the helper and the cast applied to text differ.
        switch (kind) {
            case 0:
                return UnderlinedTextFieldKt.underlinedTextFieldContent((String) text, onValueChange, modifier, enabled,
                        readOnly, textStyle, slot1, slot2, slot3, slot4, slot5, slot6, slot7, isError,
                        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                        minLines, interactionSource, shape, colors, intArg1, intArg2, intArg3,
                        intArg4, (Composer) o, (Integer) o2);
            case 1:
                return OutlinedTextFieldKt.e((String) text, onValueChange, modifier, enabled,
                        readOnly, textStyle, slot1, slot2, slot3, slot4, slot5, slot6, slot7, isError,
                        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                        minLines, interactionSource, shape, colors, intArg1, intArg2, intArg3,
                        intArg4, (Composer) o, (Integer) o2);
            // Any kind other than 0 or 1, including negative values, lands here and requires text
            // to be a TextFieldValue.
            default:
                return OutlinedTextFieldKt.d((TextFieldValue) text, onValueChange, modifier, enabled,
                        readOnly, textStyle, slot1, slot2, slot3, slot4, slot5, slot6, slot7, isError,
                        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                        minLines, interactionSource, shape, colors, intArg1, intArg2, intArg3,
                        intArg4, (Composer) o, (Integer) o2);
        }
    }
}
