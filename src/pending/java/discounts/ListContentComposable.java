/*
 * Binds a List and an int to a Compose-style (Composer, Integer) call and sends them to one of
 * seven list functions in several feature packages. The selector fixed at construction picks the
 * target, so one class serves discounts, cart products, order items, filters, checkout split,
 * cities and stores. Every branch passes the same stored values and unboxed argument and returns
 * the target's result.
 */
package discounts;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitKt;
import ua.com.garralor.valsarex.ui.order.item.OrderItemsKt;
import ua.com.garralor.selfscan.ui.cart.CartProductKt;
import ua.com.garralor.stores.ui.select.CitiesKt;
import ua.com.garralor.stores.ui.select.StoresKt;

public final class ListContentComposable implements Function2 {
    public final int selector;
    /**
     * Held as a raw List whose element type is not checked here, so each target must accept the
     * list its creator supplied.
     */
    public final List list;
    public final int changed;

    public ListContentComposable(List list, int changed, int selector) {
        this.selector = selector;
        this.list = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selectors 0 to 5 each map to one target; 6 and any other value, such as -1 or 12, reach
        // invokeStores. Reordering these cases changes which function an instance with a given
        // selector calls.
        switch (selector) {
            case 0: return DiscountsKt.invokeDiscountsList(list, changed, (Composer) p1, ((Integer) p2).intValue());
            case 1: return CartProductKt.invokeCartProducts(list, changed, (Composer) p1, ((Integer) p2).intValue());
            case 2: return OrderItemsKt.invokeOrderItems(list, changed, (Composer) p1, ((Integer) p2).intValue());
            case 3: return FiltersKt.invokeFilters(list, changed, (Composer) p1, ((Integer) p2).intValue());
            case 4: return CheckoutSplitKt.invokeCheckoutSplit(list, changed, (Composer) p1, ((Integer) p2).intValue());
            case 5: return CitiesKt.invokeCities(list, changed, (Composer) p1, ((Integer) p2).intValue());
            default: return StoresKt.invokeStores(list, changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
