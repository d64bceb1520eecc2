/*
 * Adapts a MenuItem callback to a one-argument function that calls one of two DiscountsFragment
 * handlers with the stored fragment. The handler's return value goes straight back to the caller.
 */
package discounts;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.ui.discounts.DiscountsFragment;

public final class DiscountsMenuItemListener implements Function1 {
    public final int selector;
    public final DiscountsFragment fragment;

    public DiscountsMenuItemListener(DiscountsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only selector 0 reaches onMenuItemSelected; any nonzero value, negatives included, goes
        // to onToolbarMenuItemClick. p1 must be a MenuItem or the cast throws.
        if (selector != 0) {
            return DiscountsFragment.onToolbarMenuItemClick(fragment, (MenuItem) p1);
        }
        return DiscountsFragment.onMenuItemSelected(fragment, (MenuItem) p1);
    }
}
