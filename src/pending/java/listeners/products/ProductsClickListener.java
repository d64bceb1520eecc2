/*
 * Click listener bound to a BaseProductsFragment. Mode 0 calls onPrimaryClick and any other mode
 * calls onSecondaryClick, and each receives the fragment and the clicked view.
 */
package listeners.products;

import android.view.View;

import ua.com.garralor.products.ui.base.BaseProductsFragment;

public final class ProductsClickListener implements View.OnClickListener {

    public final BaseProductsFragment fragment;
    public final int mode;

    public ProductsClickListener(BaseProductsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BaseProductsFragment.onPrimaryClick(fragment, view);
                break;
            // Every mode other than 0, including negative values, lands here.
            default:
                BaseProductsFragment.onSecondaryClick(fragment, view);
                break;
        }
    }
}
