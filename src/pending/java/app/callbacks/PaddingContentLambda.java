/*
 * Captures padding values and a three-argument content function, and when invoked with a Composer
 * and a boxed int it forwards them to one of three static functions chosen by the variant. It
 * stores no separate changed int, so only the unboxed second argument is passed along with the
 * captured pair.
 */
package app.callbacks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.CardDialogKt;

/** Recomposition callback for padded content composables; the variant picks the target function. */
public final class PaddingContentLambda implements Function2 {
    public final int variant;
    public final PaddingValues padding;
    public final Function3 content;

    public PaddingContentLambda(PaddingValues paddingValues, Function3 function3, int i) {
        this.variant = i;
        this.padding = paddingValues;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return CardDialogKt.a(this.padding, this.content, (Composer) obj, $dirty);
            case 1:
                return ButtonKt.d(this.padding, this.content, (Composer) obj, $dirty);
            // Variants 0 and 1 are matched explicitly; variant 2 and any other value run this
            // call.
            default:
                return ButtonKt.b(this.padding, this.content, (Composer) obj, $dirty);
        }
    }
}
