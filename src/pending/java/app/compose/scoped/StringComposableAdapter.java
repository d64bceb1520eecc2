/*
 * Holds a String and a variant so that one of twelve single-text composables can be passed around
 * as a Function2 and later invoked with a Composer and an Integer. Every branch forwards the same
 * three values: the captured text, the Composer and the unboxed int. It returns the target's
 * result as is.
 */
package app.compose.scoped;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.tortevio.core.ui.compose.OutlinedTextFieldKt;
import ua.tortevio.core.ui.compose.TooltipBoxKt;
import ua.tortevio.core.ui.compose.TopAppBarKt;
import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldKt;
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldKt;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;

public final class StringComposableAdapter implements Function2 {
    public final int variant;
    public final String text;

    /**
     * Arguments are text then variant. For example, new StringComposableAdapter(title, 5) renders
     * through TopAppBarKt.renderTitleText(title, composer, n).
     */
    public StringComposableAdapter(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 2 and 3, 5 and 6, and 7 and 8 each pair two targets from one helper class. Case 10
        // and the default branch pair the two AlertDialogKt targets.
        switch (variant) {
            case 0:
                // A null Integer throws NullPointerException on unboxing here; a null Composer
                // passes the cast and reaches the target.
                return ProductOfDayKt.discountText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DropdownFieldKt.dropdownText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OutlinedTextFieldKt.outlinedFieldText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return OutlinedTextFieldKt.outlinedFieldHintText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TooltipBoxKt.tooltipText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TopAppBarKt.renderTitleText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return TopAppBarKt.renderSubtitleText(text, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TextFieldKt.composeLabel(text, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return TextFieldKt.composePlaceholder(text, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return CartItemCommentFieldKt.textFieldPlaceholder(text, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return AlertDialogKt.alertDialogTitleText(text, (Composer) obj, ((Integer) obj2).intValue());
            // Variant 11 and any unlisted value, including negatives, reach
            // alertDialogMessageText.
            default:
                return AlertDialogKt.alertDialogMessageText(text, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
