/*
 * Routes a view click to one of two static handlers on the cart operation fragment, picked by a
 * kind code that is fixed when the listener is built.
 */
package callbacks2;

import android.view.View;

import ua.com.garralor.selfscan.ui.cart.op.CartOpFragment;

public final class CartOpClickListener implements View.OnClickListener {
    public final int kind;
    public final CartOpFragment fragment;

    public CartOpClickListener(CartOpFragment cartOpFragment, int kind) {
        this.kind = kind;
        this.fragment = cartOpFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the primary handler, and every other value, negatives included, goes to
        // the secondary one.
        switch (kind) {
            case 0: {
                CartOpFragment.onPrimaryClick(fragment, view);
                break;
            }
            default: {
                CartOpFragment.onSecondaryClick(fragment, view);
            }
        }
    }
}
