/*
 * Binds a single String to one of nine small text composables and exposes it as a Function3 whose
 * first argument is the scope or modifier that the chosen composable needs, followed by the
 * Composer and a boxed int. invoke passes the same text to whichever target the selector names.
 */
package app.callbacks;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.RadioButtonKt;
import ua.tortevio.core.ui.compose.TooltipBoxKt;
import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;

public final class ScopedComposeLambda implements Function3 {

    public final String text;
    // Picks which composable this shared lambda class calls.
    public final int selector;

    public ScopedComposeLambda(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The caller must pass a first argument matching the selector: RowScope for 0, 6 and the
        // default, TooltipScope for 1, LazyItemScope for 2 and 3, ColumnScope for 4 and 7;
        // otherwise the cast throws ClassCastException.
        return switch (selector) {
            case 0 -> RadioButtonKt.radioButtonLabel(text, (RowScope) p1, (Composer) p2, (Integer) p3);
            case 1 -> TooltipBoxKt.tooltipText(text, (TooltipScope) p1, (Composer) p2, (Integer) p3);
            case 2 -> DiscountsKt.discountItem(text, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 3 -> DiscountsKt.discountHeaderItem(text, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 4 -> DiscountsKt.discountColumnText(text, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            // Case 5 is the only one whose first argument is a Modifier rather than a scope.
            case 5 -> OrderInfoKt.orderInfoText(text, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 6 -> SnackbarKt.e(text, (RowScope) p1, (Composer) p2, (Integer) p3);
            case 7 -> DodoSlotsFragment.slotsColumnText(text, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            // Selectors above 7, and negative ones, all land here.
            default -> AlertDialogKt.dialogButtonText(text, (RowScope) p1, (Composer) p2, (Integer) p3);
        };
    }
}
