/*
 * Bridges Compose layout content lambdas to three ProductsFragment methods. A call with a scope, a
 * Composer and an int is routed by selector to boxContent for 0, rowContent for 1 and
 * columnContent otherwise. The first argument must be the scope type matching the selector,
 * because each case casts it separately. The fragment fixed at construction is passed first to
 * every method.
 */
package app.products.adapters;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;

public final class ProductsScopedComposable implements Function3 {
    public final int selector;
    public final ProductsFragment fragment;

    public ProductsScopedComposable(ProductsFragment productsFragment, int i) {
        this.selector = i;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        ProductsFragment productsFragment = this.fragment;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxed before forwarding, so a null third argument throws NullPointerException
                // rather than ClassCastException.
                int intValue = ((Integer) obj3).intValue();
                return ProductsFragment.boxContent(productsFragment, boxScope, composer, intValue);
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return ProductsFragment.rowContent(productsFragment, rowScope, composer2, intValue2);
            default:
                // default also covers every selector other than 0 and 1, so any unknown value
                // expects a ColumnScope as the first argument.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return ProductsFragment.columnContent(productsFragment, columnScope, composer3, intValue3);
        }
    }
}
