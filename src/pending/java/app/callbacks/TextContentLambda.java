/*
 * Captures a String and an int, and when invoked with a Composer and a boxed int it forwards them
 * to one of seven static functions selected by the variant given at construction. Several branches
 * call different members of the same class, so only the variant, not the class, determines which
 * function is called.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.OutlinedTextFieldKt;
import ua.tortevio.core.ui.compose.PrimaryButtonKt;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.valsarex.ui.search.SearchResultsKt;

/** Recomposition callback for text-based composables; the variant picks the target function. */
public final class TextContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;

    public TextContentLambda(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the second argument is null.
        int $dirty = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return OutlinedTextFieldKt.b(this.text, this.changed, (Composer) obj, $dirty);
            case 1:
                return OutlinedTextFieldKt.f(this.text, this.changed, (Composer) obj, $dirty);
            case 2:
                return PrimaryButtonKt.b(this.text, this.changed, (Composer) obj, $dirty);
            case 3:
                return DiscountsKt.j(this.text, this.changed, (Composer) obj, $dirty);
            case 4:
                return DiscountsKt.p(this.text, this.changed, (Composer) obj, $dirty);
            case 5:
                return SearchResultsKt.e(this.text, this.changed, (Composer) obj, $dirty);
            // Variant 6 and any value outside 0 to 5, such as 9 or -1, end up here.
            default:
                return ProductKt.f(this.text, this.changed, (Composer) obj, $dirty);
        }
    }
}
