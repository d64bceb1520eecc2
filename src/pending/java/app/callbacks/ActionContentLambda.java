/*
 * Holds one no-argument action and an int, and when called with a Composer and a boxed int it
 * forwards all four to one of five static functions. The variant number fixed at construction
 * chooses the function. The captured values never change after the constructor, so one instance
 * always makes the same call.
 */
package app.callbacks;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.OutlinedTextFieldKt;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.search.SearchResultsKt;
import ua.com.garralor.survey.ui.prompt.PromptKt;

/** Recomposition callback for action-based composables; the variant picks the target function. */
public final class ActionContentLambda implements Function2 {
    public final int variant;
    public final Function0 onAction;
    public final int changed;

    /**
     * The changed value comes before the variant, and both are ints, so swapping them compiles but
     * silently runs a different target.
     */
    public ActionContentLambda(Function0 function0, int i, int i2) {
        this.variant = i2;
        this.onAction = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return OutlinedTextFieldKt.d(this.onAction, this.changed, (Composer) obj, $dirty);
            case 1:
                return PromptKt.b(this.onAction, this.changed, (Composer) obj, $dirty);
            case 2:
                return SearchResultsKt.c(this.onAction, this.changed, (Composer) obj, $dirty);
            case 3:
                return FiltersKt.d(this.onAction, this.changed, (Composer) obj, $dirty);
            // Any variant outside 0 to 3, negative values included, falls through to this call.
            default:
                return ExposedDropdownMenu_androidKt.c(this.onAction, this.changed, (Composer) obj, $dirty);
        }
    }
}
