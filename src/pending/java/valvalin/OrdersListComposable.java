/*
 * Renders either the content or the recompose step of one orders tab, chosen by kind. It passes
 * the held fragment and index, plus the Composer and int, to a static OrdersFragment method.
 */
package valvalin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.order.list.OrdersFragment;

public final class OrdersListComposable implements Function2<Object, Object, Object> {
    public final int kind;
    public final OrdersFragment fragment;
    public final int index;

    /**
     * The second parameter becomes the index and the third the kind. So (fragment, 2, 0) renders
     * ordersTabContent for index 2.
     */
    public OrdersListComposable(OrdersFragment ordersFragment, int n, int i) {
        kind = i;
        fragment = ordersFragment;
        index = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = kind;
        Composer composer = (Composer)obj;
        int n2 = (Integer)obj2;
        switch (n) {
            case 0: {
                return OrdersFragment.ordersTabContent(fragment, index, composer, n2);
            } default: {
                return OrdersFragment.ordersTabRecompose(fragment, index, composer, n2);
            }
        }
    }
}
