/*
 * Turns a ProductDetailsFragment into one of three no-argument actions, so a fragment method can
 * be passed where a Function0 is expected; classId, fixed at construction, decides which action
 * invoke runs.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragment;

public final class ProductDetailsLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final ProductDetailsFragment fragment;

    public ProductDetailsLambda(ProductDetailsFragment productDetailsFragment, int i) {
        this.classId = i;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ProductDetailsFragment.navigateAction(this.fragment);
            case 1:
                return ProductDetailsFragment.dismissAction(this.fragment);
            // Every classId other than 0 and 1 runs reloadAction, negative values included.
            default:
                return ProductDetailsFragment.reloadAction(this.fragment);
        }
    }
}
