/*
 * Adapts a stored no-argument callback into a three-argument Kotlin function, so it can be handed
 * to code that expects composable slot content or a measure block. invoke casts its arguments by
 * kind and forwards them, together with the callback, to one static function.
 */
package app.checkout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;

public final class FiltersRowContent implements Function3 {
    public final int kind;
    /**
     * Passed as the first argument in every branch; it is never called here.
     */
    public final Function0 function;

    public FiltersRowContent(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 expect a layout scope, a Composer and a boxed Integer. The Integer
                // is unboxed, so a null third argument throws NullPointerException.
                return CheckoutShipmentServicePointsKt.MapButton(this.function, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return FiltersFragment.resetButton(this.function, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return FiltersFragment.resetButtonText(this.function, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return FiltersKt.applyButtonContent(this.function, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Any other kind takes a MeasureScope, a Measurable and Constraints instead, and
                // arguments of another type throw ClassCastException.
                return TextFieldImplKt.j(this.function, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
