/*
 * Runs one of two ProductsShowFragment lambdas on the stored fragment when invoked with no
 * arguments: index 0 gives the args lambda's result and every other index the view model lambda's
 * result.
 */
package products;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.products.ui.show.ProductsShowFragment;

public final class ProductsShowFragmentAction implements Function0 {
    public final ProductsShowFragment fragment;
    public final int index;

    public ProductsShowFragmentAction(ProductsShowFragment productsShowFragment, int index) {
        this.index = index;
        this.fragment = productsShowFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ProductsShowFragment.argsLambda(this.fragment);
            default:
                return ProductsShowFragment.viewModelLambda(this.fragment);
        }
    }
}
