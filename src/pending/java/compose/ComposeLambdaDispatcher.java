/*
 * Adapts one stored Function1 to a two-argument call and picks one of four bodies by the selector
 * fixed at construction. Only case 0 calls the function itself. The other cases pass it, with both
 * arguments, to static helpers and return what they return.
 */
package compose;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared Function2 wrapping a Function1; selector picks which body runs.
public final class ComposeLambdaDispatcher implements Function2 {
    public final int selector;
    public final Function1 function;

    public ComposeLambdaDispatcher(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any selector other than 0, 1 or 2, including a negative one, falls to the last branch.
        switch (selector) {
            case 0: {
                ((Integer) p1).intValue();
                // Turns the count in p2 into a flag: 0 or less gives false and 1 or more gives
                // true, so 3 becomes true.
                function.invoke(Boolean.valueOf(((Integer) p2).intValue() >= 1));
                return Unit.INSTANCE;
            }
            case 1: return Updater.a(function, p1, (Unit) p2);
            case 2: return Updater.b(function, p1, (Unit) p2);
            default: return LazyGridIntervalContent.e(function, (LazyGridItemSpanScope) p1, ((Integer) p2).intValue());
        }
    }
}
