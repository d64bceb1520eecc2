/*
 * A click listener bound to one adapter ViewHolder and one string, which calls a ViewHolder
 * handler with both and the clicked view. Selector 0 picks onDeleteClicked and every nonzero
 * selector picks onSwipeItemClicked. The handler gets exactly the string captured at construction.
 */
package scanned;

import android.view.View;

import ua.com.garralor.barcodescanner.ui.product.list.ScannedProductsAdapter;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int selector;
    public final ScannedProductsAdapter.ViewHolder holder;
    public final String text;

    public ViewHolderClickListener(ScannedProductsAdapter.ViewHolder holder, String text, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View it) {
        if (selector != 0) {
            ScannedProductsAdapter.ViewHolder.onSwipeItemClicked(holder, text, it);
        } else {
            ScannedProductsAdapter.ViewHolder.onDeleteClicked(holder, text, it);
        }
    }
}
