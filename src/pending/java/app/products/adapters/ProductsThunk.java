/*
 * Produces a value from ProductsFragment on demand: the stored fragment goes to
 * firstProductsSupplier for selector 0, to secondProductsSupplier for 1 and to
 * thirdProductsSupplier for any other value.
 */
package app.products.adapters;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;

public final class ProductsThunk implements Function0 {
    public final int selector;
    public final ProductsFragment fragment;

    public ProductsThunk(ProductsFragment productsFragment, int i) {
        this.selector = i;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ProductsFragment productsFragment = this.fragment;
        // No result is cached, so each invoke calls into the fragment again and sees its state at
        // that moment.
        switch (i) {
            case 0:
                return ProductsFragment.firstProductsSupplier(productsFragment);
            case 1:
                return ProductsFragment.secondProductsSupplier(productsFragment);
            default:
                return ProductsFragment.thirdProductsSupplier(productsFragment);
        }
    }
}
