/*
 * Adapts four ProductDetailsFragment content functions to the two-argument Function2 shape of
 * (Composer, Integer). invoke unboxes the Integer, casts the Composer, and forwards both with the
 * stored fragment to the function that classId selects.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragment;

public final class ProductDetailsContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final ProductDetailsFragment fragment;

    public ProductDetailsContentLambda(ProductDetailsFragment productDetailsFragment, int i) {
        this.classId = i;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // The second argument must be a non-null Integer; a null or another type fails here with
        // an exception before any content function runs.
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return ProductDetailsFragment.screenContent(productDetailsFragment, composer, intValue);
            case 1:
                return ProductDetailsFragment.toolbarContent(productDetailsFragment, composer, intValue);
            case 2:
                return ProductDetailsFragment.bottomBarContent(productDetailsFragment, composer, intValue);
            default:
                return ProductDetailsFragment.dialogContent(productDetailsFragment, composer, intValue);
        }
    }
}
