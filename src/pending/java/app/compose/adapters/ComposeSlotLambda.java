/*
 * Wraps a content colour, text style, content lambda and flag value as a two-argument Kotlin
 * function. When Compose invokes it with a composer and a changed-bits integer, it forwards all
 * six values to one of two material3 internal functions.
 */
package app.compose.adapters;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    // Selects which wrapped composable invoke() calls.
    public final int variant;
    public final long contentColor;
    public final Function2 content;
    public final int changedFlags;
    public final TextStyle textStyle;

    public ComposeSlotLambda(long contentColor, TextStyle textStyle, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only variant 0 reaches ProvideContentColorTextStyleKt; every other value, including
        // negatives, falls to TextFieldImplKt.
        switch (this.variant) {
            case 0:
                // The second argument is unboxed from Integer, so passing null throws
                // NullPointerException and passing a non-Integer throws ClassCastException.
                return ProvideContentColorTextStyleKt.a(this.contentColor, this.textStyle, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldImplKt.e(this.contentColor, this.textStyle, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
