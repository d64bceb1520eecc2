/*
 * One-argument callback bound to a promotions fragment. Variant 0 passes a FiltersResult to
 * applySelectedFilters, and any other variant passes a List to bindNavMenuItems.
 */
package composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.FiltersResult;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;

public final class PromotionsFilterLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final PromotionsFragment fragment;

    public PromotionsFilterLambda(PromotionsFragment promotionsFragment, int variant) {
        this.variant = variant;
        this.fragment = promotionsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return PromotionsFragment.applySelectedFilters(this.fragment, (FiltersResult) value);
            default:
                return PromotionsFragment.bindNavMenuItems(this.fragment, (List) value);
        }
    }
}
