/*
 * Renders the whole orders screen. Kind 0 calls ordersScreenContent and any other kind calls
 * ordersScreenRecompose, each with the held fragment, the Composer and the int argument.
 */
package valvalin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;

public final class OrdersListContentComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersListContentComposable(OrdersFragment ordersFragment, int i) {
        kind = i;
        fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = kind;
        // Both casts happen before the switch. A non-Composer first argument, or a null second
        // one, therefore fails whichever kind is set.
        Composer composer = (Composer)obj;
        int n2 = (Integer)obj2;
        switch (n) {
            case 0: {
                return OrdersFragment.ordersScreenContent(fragment, composer, n2);
            } default: {
                return OrdersFragment.ordersScreenRecompose(fragment, composer, n2);
            }
        }
    }
}
