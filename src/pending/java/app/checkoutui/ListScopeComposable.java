/*
 * Wraps a list into a three-argument composable callback. The callback receives a layout scope,
 * the Composer and an int, and forwards them with the list to one of five rendering helpers chosen
 * by kind. The scope type each helper expects differs, so kind fixes which scope the caller must
 * pass.
 */
package app.checkoutui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsKt;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButtonKt;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsKt;

public final class ListScopeComposable implements Function3 {
    /**
     * Passed first to every helper. The same list instance is used on every invocation.
     */
    public final List items;
    public final int kind;

    public ListScopeComposable(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0, 2 and any value above 3 expect a FlowRowScope, kind 1 a LazyItemScope and kind
        // 3 a ColumnScope. A scope of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                FlowRowScope scope = (FlowRowScope)obj;
                Composer cmp = (Composer)obj2;
                // Unboxing obj3 throws NullPointerException if it is null. In every branch the int
                // is passed as the last argument after the Composer.
                int i = (Integer)obj3;
                return CheckoutPickerFieldsKt.renderRadioButtons(items, scope, cmp, i);
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope)obj;
                Composer cmp = (Composer)obj2;
                int i = (Integer)obj3;
                return FiltersKt.selectedFiltersItem(items, scope, cmp, i);
            }
            case 2: {
                FlowRowScope scope = (FlowRowScope)obj;
                Composer cmp = (Composer)obj2;
                int i = (Integer)obj3;
                return FiltersKt.selectedFiltersContent(items, scope, cmp, i);
            }
            case 3: {
                ColumnScope scope = (ColumnScope)obj;
                Composer cmp = (Composer)obj2;
                int i = (Integer)obj3;
                return NavMenuButtonKt.composeMenuItems(items, scope, cmp, i);
            }
            // Reached by kind 4 and by any other value outside 0 to 3, for example 7.
            default: {
                FlowRowScope scope = (FlowRowScope)obj;
                Composer cmp = (Composer)obj2;
                int i = (Integer)obj3;
                return DodoSlotsKt.renderBlockList(items, scope, cmp, i);
            }
        }
    }
}
