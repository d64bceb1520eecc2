/*
 * Dispatches clicks on the product comparison screen to one of five static handlers on
 * ProductCompareFragment. The handler is picked by the index given to the constructor, so one
 * listener class can be attached to several views.
 */
package app.callbacks2;

import android.view.View;

import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;

public final class ProductCompareClickListener implements View.OnClickListener
{
    public final int index;
    public final ProductCompareFragment fragment;

    public ProductCompareClickListener(final ProductCompareFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // 0 opens the category tree, 1 and 2 buy the first and second product, and 3 opens the
        // first product's menu; every other index, 4 included, opens the second product's menu.
        switch (this.index) {
            default: {
                ProductCompareFragment.onSecondProductMenuClick(fragment, view);
                return;
            }
            case 3: {
                ProductCompareFragment.onFirstProductMenuClick(fragment, view);
                return;
            }
            case 2: {
                ProductCompareFragment.onSecondBuyClick(fragment, view);
                return;
            }
            case 1: {
                ProductCompareFragment.onFirstBuyClick(fragment, view);
                return;
            }
            case 0: {
                ProductCompareFragment.onCategoryTreeClick(fragment, view);
            }
        }
    }
}
