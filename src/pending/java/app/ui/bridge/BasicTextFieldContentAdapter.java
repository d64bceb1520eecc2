/*
 * Holds every argument of a text field call so that a later two-argument invocation, given a
 * Composer and a changed count, can replay it. The stored text decides which overload is used:
 * kind 0 reads it as a String and any other kind as a TextFieldValue. The remaining fields go
 * through unchanged and in the same order. Whatever the forwarded call returns is returned from
 * invoke.
 */
package app.ui.bridge;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldContentAdapter implements Function2 {
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    // 0 for a String value, otherwise a TextFieldValue.
    public final int kind;
    /**
     * Must match kind: a String when kind is 0 and a TextFieldValue otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Passed through unchanged; nothing here checks that minLines does not exceed maxLines.
     */
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * The three changed masks are captured at construction and passed on as they are; only the
     * Integer given to invoke is new on each call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * kind is the last parameter even though it is assigned first; the three int masks come just
     * before it.
     */
    public BasicTextFieldContentAdapter(Object text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, Function3 decorationBox, int changedFlags, int changedFlags1, int changedFlags2, int kind) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * first must be a Composer and second an Integer; both are cast without a check.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.a((String) this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changedFlags, this.changedFlags1, this.changedFlags2, (Composer) first, (Integer) second);
            // Any nonzero kind, including a negative value, takes the TextFieldValue overload.
            default:
                return BasicTextFieldKt.b((TextFieldValue) this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changedFlags, this.changedFlags1, this.changedFlags2, (Composer) first, (Integer) second);
        }
    }
}
