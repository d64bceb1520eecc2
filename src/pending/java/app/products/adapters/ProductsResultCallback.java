/*
 * Adapts two ProductsFragment handlers to a single Function1 type, passing each the fragment
 * captured at construction. Selector 0 casts the argument to FiltersResult for onFiltersResult,
 * and any other selector casts it to List for onProductsList.
 */
package app.products.adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.FiltersResult;
import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;

public final class ProductsResultCallback implements Function1 {
    public final int selector;
    public final ProductsFragment fragment;

    public ProductsResultCallback(ProductsFragment productsFragment, int i) {
        this.selector = i;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        ProductsFragment productsFragment = this.fragment;
        switch (i) {
            case 0:
                return ProductsFragment.onFiltersResult(productsFragment, (FiltersResult) obj);
            default:
                // The cast is to a raw List, so element types are not checked here; a wrong
                // element type only surfaces inside onProductsList.
                return ProductsFragment.onProductsList(productsFragment, (List) obj);
        }
    }
}
