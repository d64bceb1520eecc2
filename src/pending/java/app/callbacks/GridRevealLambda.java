/*
 * Adapts a stored two-argument composable slot to the three-argument Kotlin function shape, so one
 * class can serve as several different callbacks. The integer kind, fixed at construction, picks
 * which helper receives the slot together with the three call arguments.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.InlineTextContentKt;
import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;
import ua.com.garralor.valsarex.ui.shared.RevealSwipeKt;

public final class GridRevealLambda implements Function3 {
    public final Function2 content;
    public final int kind;

    public GridRevealLambda(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // Kind 0 expects a String as the first argument, kind 1 a LazyGridItemScope, and every
        // other value a Shape; an argument of the wrong type fails with ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                return InlineTextContentKt.inlineTextContentLambda(this.content, (String) o,
                        (Composer) o2, (Integer) o3);
            case 1:
                return LazyVerticalGridKt.emptyItemContent(this.content, (LazyGridItemScope) o,
                        (Composer) o2, (Integer) o3);
            default:
                return RevealSwipeKt.invokeSlot(this.content, (Shape) o, (Composer) o2,
                        (Integer) o3);
        }
    }
}
