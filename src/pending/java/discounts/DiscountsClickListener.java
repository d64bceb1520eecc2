/*
 * Routes a View click to one of four DiscountsFragment handlers and passes them the stored
 * fragment and the clicked view. Each instance serves one handler, fixed by the selector given at
 * construction.
 */
package discounts;

import android.view.View;

import ua.com.garralor.discount.ui.discounts.DiscountsFragment;

public final class DiscountsClickListener implements View.OnClickListener {
    public final int selector;
    public final DiscountsFragment fragment;

    public DiscountsClickListener(DiscountsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Values 0 to 2 each map to one named handler; any other value, such as 3 or 9, reaches
        // onMoreClicked.
        switch (selector) {
            case 0: DiscountsFragment.onCloseClicked(fragment, it); return;
            case 1: DiscountsFragment.onBackClicked(fragment, it); return;
            case 2: DiscountsFragment.onRetryClicked(fragment, it); return;
            default: DiscountsFragment.onMoreClicked(fragment, it); return;
        }
    }
}
