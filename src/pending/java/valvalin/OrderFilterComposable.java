/*
 * Runs one of five composable functions chosen by kind. Each takes a payload of its own type plus
 * the two stored ints, the Composer and an int from the caller. Both constructors fill the same
 * four fields: one fixes kind 3 for check box filters, and the other accepts any kind with a
 * matching payload. Invoke casts the payload to whatever type its branch expects.
 */
package valvalin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.data.Money;
import ua.com.garralor.loyalty.ui.card.CouponsKt;
import ua.com.garralor.valsarex.common.filters.CheckBoxFilterModel;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesModel;
import ua.com.garralor.valsarex.ui.order.list.OrderKt;

public final class OrderFilterComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final int flags;
    public final Object payload;
    public final int extra;

    // Check box filter variant (kind 3)
    public OrderFilterComposable(CheckBoxFilterModel checkBoxFilterModel, int n, int n2) {
        // Kind is set directly here, so this constructor always pairs kind 3 with a
        // CheckBoxFilterModel payload, matching that branch's cast.
        kind = 3;
        payload = checkBoxFilterModel;
        flags = n;
        extra = n2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The payload must match the type its kind expects. A mismatch throws
                // ClassCastException only when invoke runs, not at construction.
                String string = (String)payload;
                Composer composer = (Composer)obj;
                int n = (Integer)obj2;
                return OrderKt.orderLabelRecompose(flags, string, extra, composer, n);
            }
            case 1: {
                Function0 function0 = (Function0)payload;
                Composer composer = (Composer)obj;
                int n = (Integer)obj2;
                return CouponsKt.updateCoupons(flags, function0, extra, composer, n);
            }
            case 2: {
                Money money = (Money)payload;
                Composer composer = (Composer)obj;
                int n = (Integer)obj2;
                return FiltersKt.priceLabeledValueRecompose(flags, money, extra, composer, n);
            }
            case 3: {
                CheckBoxFilterModel checkBoxFilterModel = (CheckBoxFilterModel)payload;
                Composer composer = (Composer)obj;
                int n = (Integer)obj2;
                // Unlike the other branches, the model comes before flags in this call.
                return FiltersKt.checkBoxFilterRecompose(checkBoxFilterModel, flags, extra, composer, n);
            }
            // Kind 4 and any other unmatched value cast the payload to PopularCategoriesModel.
            default: {
                PopularCategoriesModel popularCategoriesModel = (PopularCategoriesModel)payload;
                Composer composer = (Composer)obj;
                int n = (Integer)obj2;
                return PopularCategoriesKt.popularCategoryRecompose(flags, popularCategoriesModel, extra, composer, n);
            }
        }
    }

    /**
     * Arguments come in the order flags, extra, kind, payload. So new OrderFilterComposable(5, 7,
     * 2, money) sets kind 2, and a later invoke calls priceLabeledValueRecompose(5, money, 7,
     * composer, n).
     */
    public OrderFilterComposable(int i, int n, int n2, Object object) {
        kind = n2;
        flags = i;
        payload = object;
        extra = n;
    }
}
