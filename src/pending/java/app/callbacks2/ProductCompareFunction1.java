/*
 * Adapts two ProductCompareFragment callbacks to Kotlin's one-argument Function1 interface,
 * selecting the callback by the index stored at construction.
 */
package app.callbacks2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;

public final class ProductCompareFunction1 implements Function1
{
    public final int index;
    public final ProductCompareFragment fragment;

    public ProductCompareFunction1(final ProductCompareFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final Object invoke(final Object o) {
        // Index 0 casts the argument to a List and binds nav menu items; any other index casts it
        // to a TabLayout.Tab, so the argument type must match the index or the cast throws.
        switch (this.index) {
            default: {
                return ProductCompareFragment.onAttributesTabSelected(fragment, (TabLayout.Tab)o);
            }
            case 0: {
                return ProductCompareFragment.bindNavMenuItems(fragment, (List)o);
            }
        }
    }
}
