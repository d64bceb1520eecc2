/*
 * Routes a click from a view in the compare-product bottom menu to one of four static handlers on
 * CompareProductBottomMenuFragment, chosen by an index fixed at construction. One class can serve
 * several buttons, with each instance carrying its own fragment and index.
 */
package app.callbacks2;

import android.view.View;

import ua.com.garralor.valsarex.ui.product.compare.CompareProductBottomMenuFragment;

public final class CompareBottomMenuClickListener implements View.OnClickListener
{
    public final int index;
    public final CompareProductBottomMenuFragment fragment;

    public CompareBottomMenuClickListener(final CompareProductBottomMenuFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 goes to the title handler, 1 to add-to-cart and 2 to move-to-wishlist; any other
        // value, such as 3 or -1, falls through to delete.
        switch (this.index) {
            default: {
                CompareProductBottomMenuFragment.onDeleteProductClicked(fragment, view);
                return;
            }
            case 2: {
                CompareProductBottomMenuFragment.onMoveToWishlistClicked(fragment, view);
                return;
            }
            case 1: {
                CompareProductBottomMenuFragment.onAddToCartClicked(fragment, view);
                return;
            }
            case 0: {
                CompareProductBottomMenuFragment.onMenuTitleClicked(fragment, view);
            }
        }
    }
}
