/*
 * Routes a view click to one of two CartFragment handlers picked by the index given at
 * construction, passing along the stored fragment and the clicked view.
 */
package cart;

import android.view.View;

import ua.com.garralor.selfscan.ui.cart.CartFragment;

public final class CartFragmentClickListener implements View.OnClickListener {
    public final CartFragment fragment;
    public final int index;

    public CartFragmentClickListener(CartFragment cartFragment, int index) {
        this.index = index;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CartFragment.onViewCreatedClickLambda(this.fragment, view);
                return;
            // Every index except 0 falls through to the secondary handler.
            default:
                CartFragment.onViewCreatedSecondaryClickLambda(this.fragment, view);
                return;
        }
    }
}
