/*
 * A zero-argument supplier that asks the stored DiscountsFragment for one of two values, chosen by
 * selector, and returns it unchanged.
 */
package discounts;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.discounts.DiscountsFragment;

public final class DiscountsThunk implements Function0 {
    public final int selector;
    public final DiscountsFragment fragment;

    public DiscountsThunk(DiscountsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any nonzero selector, such as 1 or -2, yields provideDeferredValue; only 0 yields
        // provideLazyValue.
        if (selector != 0) {
            return DiscountsFragment.provideDeferredValue(fragment);
        }
        return DiscountsFragment.provideLazyValue(fragment);
    }
}
