/*
 * Binds a TextStyle, a content function and one int into a Function2 over a Composer and an int.
 * It forwards them to the material or the material3 text style helper, as chosen by variant.
 */
package ui.compose.wrappers;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextStyleComposableLambda implements Function2 {
    public final TextStyle style;
    public final Function2 content;
    // Selects between the material and the material3 text style provider.
    public final int variant;
    public final int changed;

    /**
     * The last constructor argument is the variant and the one before it is changed. Swapping the
     * two changes which library is called.
     */
    public TextStyleComposableLambda(TextStyle textStyle, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.style = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing before the switch means a null second argument throws in both branches.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return TextKt.e(this.style, this.content, this.changed, composer, intValue);
            default:
                return androidx.compose.material3.TextKt.c(this.style, this.content, this.changed, composer, intValue);
        }
    }
}
