/*
 * Forwards a view click to one of two static DiscountSearchActivity handlers. The handler is
 * picked by the kind set at construction, and it receives the held activity and the clicked view.
 */
package altemex;

import android.view.View;

import ua.com.garralor.discount.ui.search.DiscountSearchActivity;

public final class DiscountSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscountSearchActivity activity;

    public DiscountSearchClickListener(DiscountSearchActivity discountSearchActivity, int i) {
        kind = i;
        activity = discountSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DiscountSearchActivity.onBackClick(activity, view);
                return;
            } default: {
                DiscountSearchActivity.clearQueryClick(activity, view);
                return;
            }
        }
    }
}
