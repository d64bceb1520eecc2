/*
 * Captures every argument of a text composable call and replays it later as a Function2 over a
 * Composer and an int. The captured values are the string, styling values, layout limits, a
 * callback, a style and three int flag words. The variant, given as the last constructor argument,
 * chooses between material TextKt.a and material3 TextKt.e. Both receive the same twenty values in
 * the same order, followed by the Composer and the unboxed int. Because the variant is passed in
 * rather than fixed per constructor, any value other than 0 selects the material3 call.
 */
package ui.compose.wrappers;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    // Selects between the material and the material3 text composable.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final long color;
    /**
     * color, fontSize, letterSpacing and lineHeight are packed long values forwarded unchanged;
     * nothing here unpacks or checks them.
     */
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * overflow is an int code passed straight through, with no range check here.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed, changed1 and defaults are forwarded as the three ints just before the Composer in
     * both calls.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The last int selects the variant, and the three before it fill changed, changed1 and
     * defaults, in order. Shifting one argument therefore changes both the flags and the chosen
     * library.
     */
    public TextComposableLambda(String str, Modifier modifier, long j, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6, int i7) {
        this.variant = i7;
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                return TextKt.a(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                // Unboxing happens inside each branch, but both branches do it, so a null second
                // argument throws either way.
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material3.TextKt.e(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, composer, intValue2);
        }
    }
}
