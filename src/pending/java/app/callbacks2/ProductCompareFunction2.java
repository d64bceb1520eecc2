/*
 * Wraps three two-argument ProductCompareFragment callbacks as a Kotlin Function2. The stored
 * index chooses which callback runs, and the untyped arguments are cast to the types that callback
 * needs.
 */
package app.callbacks2;

import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;

public final class ProductCompareFunction2 implements Function2
{
    public final int index;
    public final ProductCompareFragment fragment;

    public ProductCompareFunction2(final ProductCompareFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final Object invoke(final Object o, final Object o2) {
        // Index 0 opens the second product and 1 renders the app bar content with a Composer and
        // an Integer; any other index opens the first product, taking a View and a String.
        switch (this.index) {
            default: {
                final View view = (View)o;
                return ProductCompareFragment.openFirstProduct(fragment, view, (String)o2);
            }
            case 1: {
                final Composer composer = (Composer)o;
                return ProductCompareFragment.AppBarContent(fragment, composer, (Integer)o2);
            }
            case 0: {
                final View view2 = (View)o;
                return ProductCompareFragment.openSecondProduct(fragment, view2, (String)o2);
            }
        }
    }
}
