/*
 * One Function1 object that stands in for nine item-building targets. It closes over a list and a
 * variant number. Each invoke passes that same list, plus the argument cast to the type the chosen
 * target takes, to one static function. The variant is fixed at construction, so an instance
 * always routes to the same target.
 */
package app.compose.bridge;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsKt;
import ua.com.garralor.selfscan.ui.cart.CartProductKt;
import ua.com.garralor.stores.ui.locator.map.StoreMapViewModelKt;
import ua.com.garralor.stores.ui.select.CitiesKt;
import ua.com.garralor.stores.ui.select.StoresKt;

public final class ListItemsFunction implements Function1 {
    // Selects which lambda body invoke() delegates to.
    public final int variant;
    /**
     * Handed unchanged to every target; this class never reads or changes the list itself.
     */
    public final List items;

    public ListItemsFunction(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument type depends on the variant: 0 needs a Placeable.PlacementScope, 5 and 6 a
        // Store, and the rest a LazyListScope. Any other type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return PagerMeasureKt.e(this.items, (Placeable.PlacementScope) p1);
            case 1:
                return DiscountsKt.discountItems(this.items, (LazyListScope) p1);
            case 2:
                return CartProductKt.cartProductItems(this.items, (LazyListScope) p1);
            case 3:
                return ProductCarouselsKt.carouselItems(this.items, (LazyListScope) p1);
            case 4:
                return CatalogsActivity.catalogItems(this.items, (LazyListScope) p1);
            case 5:
                return StoreMapViewModelKt.mapStore(this.items, (Store) p1);
            case 6:
                return StoreMapViewModelKt.filterStore(this.items, (Store) p1);
            case 7:
                return CitiesKt.cityItems(this.items, (LazyListScope) p1);
            // Variant 8, and any number outside 0 to 7 including negatives, reaches this branch.
            default:
                return StoresKt.storeItems(this.items, (LazyListScope) p1);
        }
    }
}
